/*
 * Fills three fields of a WeekRankingFragment from providers: a HomeRepository, a
 * SubscriptionManager and a Picasso instance. The constructor and create only store the providers.
 * Nothing is fetched until injectMembers runs, and each call to it invokes get() on every provider
 * once, so whether fragments share an object is up to each provider.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekRankingFragmentMembersInjector implements MembersInjector<WeekRankingFragment> {
  private final Provider<HomeRepository> repositoryProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<Picasso> picassoProvider;
  public WeekRankingFragmentMembersInjector(
      Provider<HomeRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<Picasso> picassoProvider) {  
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later at get() inside injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<WeekRankingFragment> create(
      Provider<HomeRepository> repositoryProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<Picasso> picassoProvider) {
    return new WeekRankingFragmentMembersInjector(
        repositoryProvider, subscriptionsProvider, picassoProvider);
  }

  @Override
  public void injectMembers(WeekRankingFragment instance) {
    // A null fragment is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository goes into the field named rankingService and the subscription manager into
    // subscriptionPool.
    instance.rankingService = repositoryProvider.get();
    instance.subscriptionPool = subscriptionsProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
