/*
 * Fills four PKPlayerListActivity fields from providers: the repository into service, the user
 * repository into userSession, plus picasso and subscriptions. Each injectMembers call asks every
 * provider for a value, so whether two activities share an instance depends on each provider's
 * scope. The component's initialize passes scoped providers for the user repository and Picasso.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import com.squareup.picasso.Picasso;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PKPlayerListMembersInjector
    implements MembersInjector<PKPlayerListActivity> {
  private final Provider<ChallengeRepository> challengeRepository;

  private final Provider<UserRepository> userManager;

  private final Provider<Picasso> picasso;

  private final Provider<SubscriptionManager> subscriptionCollection;

  public PKPlayerListMembersInjector(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<UserRepository> userManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SubscriptionManager> subscriptionCollectionProvider) {
    // These asserts run only when assertions are enabled; without them, a null provider goes
    // unnoticed until injectMembers calls get().
    assert challengeRepositoryProvider != null;
    this.challengeRepository = challengeRepositoryProvider;
    assert userManagerProvider != null;
    this.userManager = userManagerProvider;
    assert picassoProvider != null;
    this.picasso = picassoProvider;
    assert subscriptionCollectionProvider != null;
    this.subscriptionCollection = subscriptionCollectionProvider;
  }

  public static MembersInjector<PKPlayerListActivity> create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<UserRepository> userManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SubscriptionManager> subscriptionCollectionProvider) {
    return new PKPlayerListMembersInjector(
        challengeRepositoryProvider,
        userManagerProvider,
        picassoProvider,
        subscriptionCollectionProvider);
  }

  @Override
  public void injectMembers(PKPlayerListActivity instance) {
    // A null activity fails here before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = challengeRepository.get();
    // The user repository lands in a field named userSession, not userManager.
    instance.userSession = userManager.get();
    instance.picasso = picasso.get();
    instance.subscriptions = subscriptionCollection.get();
  }
}
