package cn.garvevel.quickcalculation.ui.homepage.remove;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

/**
 * Sets repository and subscriptions on the result activity. The providers are checked for null
 * only when assertions are enabled.
 */
public final class RedoWrongQuestionResultInjector implements dagger.a_2<RedoWrongQuestionResultActivity> {
  private final a.a.a_2<HomeRepository> repositoryProvider;
  private final a.a.a_2<SubscriptionManager> subscriptionsProvider;

  public RedoWrongQuestionResultInjector(
      a.a.a_2<HomeRepository> repositoryProvider,
      a.a.a_2<SubscriptionManager> subscriptionsProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static dagger.a_2<RedoWrongQuestionResultActivity> create(
      a.a.a_2<HomeRepository> repositoryProvider,
      a.a.a_2<SubscriptionManager> subscriptionsProvider) {
    return new RedoWrongQuestionResultInjector(repositoryProvider, subscriptionsProvider);
  }

  @Override
  public void a(RedoWrongQuestionResultActivity instance) {
    // A null activity fails here at once rather than later, when a field is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
