/*
 * Sets classApi and subscriptions on a JoinClassFragment from the two providers it was built with.
 * DaggerClassesComponent calls injectMembers from injectJoinClassFragment, which JoinClassFragment
 * invokes in onCreate.
 */
package cn.garvevel.quickcalculation.ui.classes;

import cn.garvevel.quickcalculation.classroom.ClassRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinClassFragmentInjector implements MembersInjector<JoinClassFragment> {
  private final Provider<ClassRepository> apiProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  public JoinClassFragmentInjector(
      Provider<ClassRepository> apiProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    // Active only with assertions enabled; otherwise a null provider is kept and fails on the
    // first injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<JoinClassFragment> create(
      Provider<ClassRepository> apiProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    return new JoinClassFragmentInjector(apiProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(JoinClassFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each fragment receives whatever its provider yields
    // at that moment.
    instance.classApi = apiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
