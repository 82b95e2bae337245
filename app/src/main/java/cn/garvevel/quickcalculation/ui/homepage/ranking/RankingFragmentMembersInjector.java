/*
 * Fills RankingFragment's three injected fields from providers. The providers are checked and
 * stored once at construction. Each injectMembers call then asks every provider for a value and
 * assigns it, so the provider decides whether instances are shared or new. create only wraps the
 * constructor.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingFragmentMembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<HomeRepository> rankingServiceProvider;
  private final Provider<SubscriptionManager> subscriptionPoolProvider;
  private final Provider<Picasso> picassoProvider;
  public RankingFragmentMembersInjector(
      Provider<HomeRepository> rankingServiceProvider, 
      Provider<SubscriptionManager> subscriptionPoolProvider, 
      Provider<Picasso> picassoProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its get call in injectMembers.
    assert rankingServiceProvider != null;
    this.rankingServiceProvider = rankingServiceProvider;
    assert subscriptionPoolProvider != null;
    this.subscriptionPoolProvider = subscriptionPoolProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }
  public static MembersInjector<RankingFragment> create(
      Provider<HomeRepository> rankingServiceProvider, 
      Provider<SubscriptionManager> subscriptionPoolProvider, 
      Provider<Picasso> picassoProvider) {  
      return new RankingFragmentMembersInjector(rankingServiceProvider, subscriptionPoolProvider, picassoProvider);
  }
  @Override
  public void injectMembers(RankingFragment instance) {  
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.rankingService = rankingServiceProvider.get();
    instance.subscriptionPool = subscriptionPoolProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
