/*
 * Builds the dependency graph for the homepage screens and injects it into eight fragment and
 * activity types. initialize creates the ApiService, UserRepository and Picasso providers as
 * ScopedProvider wrappers. It hands the ApiService provider and a context provider to the
 * HomeRepository factory, then builds one MembersInjector per screen from those providers. Each
 * inject method passes its argument to the matching injector. initialize runs entirely in the
 * constructor, so every field is set by the time a component is returned.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.homepage.HomeRepositoryFactory;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.network.ApiService;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetContextFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetPicassoFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetQuickCalculationApiFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetUserManagerFactory;
import cn.garvevel.quickcalculation.ui.homepage.ranking.RankingFragment;
import cn.garvevel.quickcalculation.ui.homepage.ranking.RankingFragmentMembersInjector;
import cn.garvevel.quickcalculation.ui.homepage.ranking.WeekRankingFragment;
import cn.garvevel.quickcalculation.ui.homepage.ranking.WeekRankingFragmentMembersInjector;
import cn.garvevel.quickcalculation.ui.homepage.remove.CleanRecordListActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.CleanRecordListInjector;
import cn.garvevel.quickcalculation.ui.homepage.remove.RedoWrongQuestionResultActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.RedoWrongQuestionResultInjector;
import cn.garvevel.quickcalculation.ui.homepage.remove.RemoveWrongActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.RemoveWrongInjector;
import cn.garvevel.quickcalculation.ui.homepage.remove.WrongQuestionRedoActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.WrongQuestionRedoActivityMembersInjector;
import cn.garvevel.util.RxSubscriptionCollection_Factory;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires the homepage screens. Each instance builds its own providers, so separate create() calls
 * share no provider objects.
 */
public final class DaggerHomepageComponent implements HomepageComponent {
  /**
   * ScopedProvider caches the first ApiService it gets, so the repository factory and any later
   * get on this component see one instance. That cache lives only as long as this component.
   */
  private Provider<ApiService> apiProvider;

  /**
   * Unlike the other three providers, this one is not wrapped in ScopedProvider. Whether it
   * returns one HomeRepository or a new one per request depends on HomeRepositoryFactory.
   */
  private Provider<HomeRepository> repositoryProvider;

  /**
   * Only homepageMembersInjector takes this provider.
   */
  private Provider<UserRepository> userManagerProvider;

  /**
   * Passed to the homepage, defeated-classmates, week-ranking and ranking injectors; the four
   * remove-package screens do not get it.
   */
  private Provider<Picasso> picassoProvider;

  /**
   * Each injector field is assigned once in initialize and never reassigned, so an inject call
   * always uses the injector built from this component's providers.
   */
  private MembersInjector<HomepageFragment> homepageMembersInjector;

  private MembersInjector<RemoveWrongActivity> removeWrongMembersInjector;

  private MembersInjector<CleanRecordListActivity> cleanRecordMembersInjector;

  private MembersInjector<DefeatedClassmatesActivity> defeatedMembersInjector;

  private MembersInjector<WeekRankingFragment> weekRankingMembersInjector;

  private MembersInjector<RankingFragment> rankingMembersInjector;

  private MembersInjector<WrongQuestionRedoActivity> wrongRedoMembersInjector;

  private MembersInjector<RedoWrongQuestionResultActivity> redoResultMembersInjector;

  /**
   * The assert runs only when Java assertions are enabled. initialize reads nothing from builder.
   */
  DaggerHomepageComponent(HomepageComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder on each call; this class keeps no reference to it.
   */
  public static HomepageComponentBuilder builder() {
    return new HomepageComponentBuilder();
  }

  /**
   * HomepageFragment calls this on every injection, so each fragment instance gets a freshly built
   * graph.
   */
  public static HomepageComponent create() {
    return builder().build();
  }
  
  @SuppressWarnings("unchecked")
  private void initialize(final HomepageComponentBuilder builder) {

    // Must be assigned before repositoryProvider, which receives apiProvider as an argument.
    this.apiProvider = 
        dagger.internal.ScopedProvider.create(
          QuickCalculationModule_GetQuickCalculationApiFactory.create());

    // This one provider is handed to every injector below.
    this.repositoryProvider = 
        HomeRepositoryFactory.create(QuickCalculationModule_GetContextFactory.create(), apiProvider);

    // Scoped the same way as apiProvider, so every injection from this component shares one
    // UserRepository.
    this.userManagerProvider = 
        dagger.internal.ScopedProvider.create(
          QuickCalculationModule_GetUserManagerFactory.create());

    // Cached per component, so the four injectors given picassoProvider share one Picasso from it.
    this.picassoProvider = 
        dagger.internal.ScopedProvider.create(
          QuickCalculationModule_GetPicassoFactory.create());

    // Each injector gets its own RxSubscriptionCollection_Factory.create() result rather than a
    // shared one.
    this.homepageMembersInjector = 
        HomepageFragmentMembersInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create(),
            userManagerProvider,
            picassoProvider);

    // The four remove-package screens get only the repository and a subscription collection, with
    // no Picasso or user repository.
    this.removeWrongMembersInjector = 
        RemoveWrongInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create());

    this.cleanRecordMembersInjector = 
        CleanRecordListInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create());

    // The defeated-classmates screen and both ranking screens also take picassoProvider.
    this.defeatedMembersInjector = 
        DefeatedClassmatesActivityMembersInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create(),
            picassoProvider);

    this.weekRankingMembersInjector = 
        WeekRankingFragmentMembersInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create(),
            picassoProvider);

    this.rankingMembersInjector = 
        RankingFragmentMembersInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create(),
            picassoProvider);

    this.wrongRedoMembersInjector = 
        WrongQuestionRedoActivityMembersInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create());

    this.redoResultMembersInjector = 
        RedoWrongQuestionResultInjector.create(
            repositoryProvider,
            RxSubscriptionCollection_Factory.create());
  }

  /**
   * Each inject method only delegates to the matching injector set up in initialize.
   */
  @Override
  public void injectDefeatedClassmatesActivity(
      DefeatedClassmatesActivity defeatedClassmatesActivity) {
    // injectMembers fills the fields this injector was built for; the method adds no checks of its
    // own.
    defeatedMembersInjector.injectMembers(defeatedClassmatesActivity);
  }

  @Override
  public void injectHomepageFragment(HomepageFragment homepageFragment) {
    // HomepageFragment.onCreate calls this on a component made just for that call, so the
    // fragment's scoped objects come from a graph no other screen shares.
    homepageMembersInjector.injectMembers(homepageFragment);
  }

  @Override
  public void injectRankingFragment(RankingFragment rankingFragment) {
    rankingMembersInjector.injectMembers(rankingFragment);
  }

  @Override
  public void injectWeekRankingFragment(WeekRankingFragment weekRankingFragment) {
    weekRankingMembersInjector.injectMembers(weekRankingFragment);
  }

  @Override
  public void injectCleanRecordListActivity(CleanRecordListActivity cleanRecordListActivity) {
    cleanRecordMembersInjector.injectMembers(cleanRecordListActivity);
  }

  @Override
  public void injectRedoWrongQuestionResultActivity(
      RedoWrongQuestionResultActivity redoWrongQuestionResultActivity) {
    redoResultMembersInjector.injectMembers(redoWrongQuestionResultActivity);
  }

  @Override
  public void injectRemoveWrongActivity(RemoveWrongActivity removeWrongActivity) {
    removeWrongMembersInjector.injectMembers(removeWrongActivity);
  }

  @Override
  public void injectWrongQuestionRedoActivity(
      WrongQuestionRedoActivity wrongQuestionRedoActivity) {
    wrongRedoMembersInjector.injectMembers(wrongQuestionRedoActivity);
  }

}
