/*
 * Fills the remove-wrong activity's repository and subscription manager fields from two providers,
 * asking each once per injection. The static factory only wraps the constructor, and injection
 * must happen before the activity uses either field.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

public final class RemoveWrongInjector implements dagger.MembersInjector<RemoveWrongActivity> {
  private final javax.inject.Provider<HomeRepository> repositoryProvider;
  private final javax.inject.Provider<SubscriptionManager> subscriptionsProvider;

  public RemoveWrongInjector(
      javax.inject.Provider<HomeRepository> repositoryProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static dagger.MembersInjector<RemoveWrongActivity> create(
      javax.inject.Provider<HomeRepository> repositoryProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
    return new RemoveWrongInjector(repositoryProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(RemoveWrongActivity instance) {
    // A null target fails here with a clear message rather than on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = repositoryProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
