/*
 * Fills RegisterActivity's injected fields for Dagger. It holds one provider per field, and
 * injectMembers asks each provider for a value and writes it directly into the activity. Instances
 * come from create or the constructor; the asserts reject null providers only when Java assertions
 * are enabled.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import com.getui.demo.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public RegisterActivityMembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RegisterActivityMembersInjector(
        userRepositoryProvider, subscriptionsProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null target fails fast with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share an instance depends on each
    // provider.
    instance.userRepo = userRepositoryProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.pushManager = accountManagerProvider.get();
  }
}
