/*
 * Fills the clean record list activity's repository and subscription manager fields from two
 * providers, asking each once per injection. The static factory only wraps the constructor, and
 * injectMembers must run before the activity reads either field.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

public final class CleanRecordListInjector implements dagger.MembersInjector<CleanRecordListActivity> {
  private final javax.inject.Provider<HomeRepository> repositoryProvider;
  private final javax.inject.Provider<SubscriptionManager> subscriptionsProvider;

  public CleanRecordListInjector(
      javax.inject.Provider<HomeRepository> repositoryProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later inside injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static dagger.MembersInjector<CleanRecordListActivity> create(
      javax.inject.Provider<HomeRepository> repositoryProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
    return new CleanRecordListInjector(repositoryProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(CleanRecordListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = repositoryProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
