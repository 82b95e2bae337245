/*
 * Fills WorkingActivity's repository and subscription manager from two Dagger providers. create
 * only wraps the constructor, and the asserts reject null providers only when assertions are
 * enabled. injectMembers throws NullPointerException for a null activity. Otherwise it asks each
 * provider for a value on every call, so what is shared depends on the providers' scoping.
 */
package cn.garvevel.quickcalculation.ui.homework;

import cn.garvevel.quickcalculation.data.homework.HomeworkRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingActivity_MembersInjector implements MembersInjector<WorkingActivity> {
  private final Provider<HomeworkRepository> repositoryProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  public WorkingActivity_MembersInjector(Provider<HomeworkRepository> repositoryProvider, Provider<SubscriptionManager> subscriptionsProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<WorkingActivity> create(Provider<HomeworkRepository> repositoryProvider, Provider<SubscriptionManager> subscriptionsProvider) {
    return new WorkingActivity_MembersInjector(repositoryProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(WorkingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must happen before onCreate calls loadQuestions, which uses both fields.
    instance.homeworkRepository = repositoryProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

}
