/*
 * Wires the challenge screens to their dependencies. initialize builds the providers once per
 * component, and then each inject method hands an instance to its matching members injector, which
 * fills that instance's fields. Scoped providers for the API service, Picasso and the user
 * repository give one shared instance within this component. The repository provider and the
 * subscription collection factories are passed unwrapped, so whether they share instances depends
 * on those factories. Providers must exist before the injectors that take them, and the API
 * provider must exist before the repository provider.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.network.ApiService;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.quickcalculation.challenge.ChallengeRepositoryFactory;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetContextFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetPicassoFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetQuickCalculationApiFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetUserManagerFactory;
import cn.garvevel.util.RxSubscriptionCollection_Factory;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerChallengeComponent implements ChallengeComponent {
  private Provider<ApiService> quickCalculationApi;

  private Provider<ChallengeRepository> challengeRepository;

  private Provider<Picasso> picasso;

  private MembersInjector<ChallengeFragment> challengeFragmentInjector;

  private MembersInjector<ChapterChooseActivity> chapterChooseActivityInjector;

  private MembersInjector<ChallengingActivity> challengingActivityInjector;

  private MembersInjector<ChallengingResultActivity> challengingResultActivityInjector;

  private MembersInjector<ChallengeResultDetailsActivity> challengeResultDetailsActivityInjector;

  private Provider<UserRepository> userManager;

  private MembersInjector<PKPlayerListActivity> pkPlayerListActivityInjector;

  private MembersInjector<PKActivity> pkActivityInjector;

  private MembersInjector<PKResultActivity> pkResultActivityInjector;

  /**
   * The assert checks builder only when JVM assertions are enabled; initialize never reads the
   * builder's state.
   */
  DaggerChallengeComponent(ChallengeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ChallengeComponentBuilder builder() {
    return new ChallengeComponentBuilder();
  }

  /**
   * Equivalent to builder().build(), since the builder carries no settings.
   */
  public static ChallengeComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ChallengeComponentBuilder builder) {

    // The ScopedProvider wrapper makes the first get() create the API service; later calls reuse
    // it for this component's lifetime.
    this.quickCalculationApi =
        ScopedProvider.create(QuickCalculationModule_GetQuickCalculationApiFactory.create());

    // Must come after quickCalculationApi is assigned, since the factory receives that field's
    // current value.
    this.challengeRepository =
        ChallengeRepositoryFactory.create(
            quickCalculationApi,
            QuickCalculationModule_GetContextFactory.create());

    // One Picasso instance, shared by every injector below that takes it.
    this.picasso =
        ScopedProvider.create(QuickCalculationModule_GetPicassoFactory.create());

    // Each injector gets its own RxSubscriptionCollection_Factory; whether each injection gets a
    // fresh collection depends on that factory.
    this.challengeFragmentInjector =
        ChallengeFragmentMembersInjector.create(
            challengeRepository,
            RxSubscriptionCollection_Factory.create(),
            picasso);

    this.chapterChooseActivityInjector =
        ChapterChooseInjector.create(
            challengeRepository,
            RxSubscriptionCollection_Factory.create());

    this.challengingActivityInjector =
        ChallengingActivityMembersInjector.create(
            challengeRepository,
            RxSubscriptionCollection_Factory.create());

    this.challengingResultActivityInjector =
        ChallengingResultInjector.create(
            challengeRepository,
            RxSubscriptionCollection_Factory.create());

    this.challengeResultDetailsActivityInjector =
        ChallengeResultDetailsActivityMembersInjector.create(
            challengeRepository,
            RxSubscriptionCollection_Factory.create());

    // Only the player list injector receives the user repository.
    this.userManager =
        ScopedProvider.create(QuickCalculationModule_GetUserManagerFactory.create());

    this.pkPlayerListActivityInjector =
        PKPlayerListMembersInjector.create(
            challengeRepository,
            userManager,
            picasso,
            RxSubscriptionCollection_Factory.create());

    // PKActivity gets no user repository, unlike the player list screen.
    this.pkActivityInjector =
        PKActivityMembersInjector.create(
            challengeRepository,
            picasso,
            RxSubscriptionCollection_Factory.create());

    this.pkResultActivityInjector =
        PKResultActivityMembersInjector.create(
            challengeRepository,
            picasso,
            RxSubscriptionCollection_Factory.create());
  }

  @Override
  public void inject(ChallengeFragment challengeFragment) {
    challengeFragmentInjector.injectMembers(challengeFragment);
  }

  @Override
  public void inject(ChapterChooseActivity chapterChooseActivity) {
    chapterChooseActivityInjector.injectMembers(chapterChooseActivity);
  }

  @Override
  public void inject(ChallengingActivity challengingActivity) {
    challengingActivityInjector.injectMembers(challengingActivity);
  }

  @Override
  public void inject(ChallengingResultActivity challengingResultActivity) {
    challengingResultActivityInjector.injectMembers(challengingResultActivity);
  }

  @Override
  public void inject(ChallengeResultDetailsActivity challengeResultDetailsActivity) {
    challengeResultDetailsActivityInjector.injectMembers(challengeResultDetailsActivity);
  }

  @Override
  public void inject(PKPlayerListActivity pkPlayerListActivity) {
    // Fills service, userSession, picasso and subscriptions on the activity.
    pkPlayerListActivityInjector.injectMembers(pkPlayerListActivity);
  }

  @Override
  public void inject(PKActivity pkActivity) {
    pkActivityInjector.injectMembers(pkActivity);
  }

  @Override
  public void inject(PKResultActivity pkResultActivity) {
    pkResultActivityInjector.injectMembers(pkResultActivity);
  }
}
