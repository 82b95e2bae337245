/*
 * Sets PKActivity's service, picasso and subscriptions fields from three providers, calling get()
 * on each for every injection. Whether instances are shared across activities depends on the
 * providers passed in; a scoped provider, for example, reuses one Picasso.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import com.squareup.picasso.Picasso;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PKActivityMembersInjector implements MembersInjector<PKActivity> {
  private final Provider<ChallengeRepository> challengeRepository;

  private final Provider<Picasso> picasso;

  private final Provider<SubscriptionManager> subscriptionCollection;

  public PKActivityMembersInjector(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<SubscriptionManager> subscriptionCollectionProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider surfaces later as a
    // NullPointerException in injectMembers.
    assert challengeRepositoryProvider != null;
    this.challengeRepository = challengeRepositoryProvider;
    assert picassoProvider != null;
    this.picasso = picassoProvider;
    assert subscriptionCollectionProvider != null;
    this.subscriptionCollection = subscriptionCollectionProvider;
  }

  public static MembersInjector<PKActivity> create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<SubscriptionManager> subscriptionCollectionProvider) {
    return new PKActivityMembersInjector(
        challengeRepositoryProvider, picassoProvider, subscriptionCollectionProvider);
  }

  @Override
  public void injectMembers(PKActivity instance) {
    // Rejects null before any provider's get() is called, so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository goes into the field named service.
    instance.service = challengeRepository.get();
    instance.picasso = picasso.get();
    instance.subscriptions = subscriptionCollection.get();
  }
}
