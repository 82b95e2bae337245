/*
 * Fills ResetPasswordActivity's userRepository and subscriptions fields for Dagger from two
 * providers. create simply wraps the constructor, and the asserts check for null providers only
 * when assertions are enabled.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivityMembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;

  public ResetPasswordActivityMembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    return new ResetPasswordActivityMembersInjector(userRepositoryProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // A null activity is rejected with an explicit message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on each injectMembers call, so instance sharing is up to each
    // provider.
    instance.userRepository = userRepositoryProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
