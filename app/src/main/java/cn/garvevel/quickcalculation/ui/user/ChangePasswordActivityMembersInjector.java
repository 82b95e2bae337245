/*
 * Dagger members injector for ChangePasswordActivity: create stores two providers, and
 * injectMembers sets the activity's rxSubscriptions and userManager fields from them.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<SubscriptionManager> rxSubscriptionsProvider;

  private final Provider<UserRepository> userManagerProvider;

  /**
   * The parameters come subscriptions first, then repository, the reverse of
   * UserFragmentMembersInjector's order. The asserts check for null only when assertions are
   * enabled.
   */
  public ChangePasswordActivityMembersInjector(
      Provider<SubscriptionManager> rxSubscriptionsProvider,
      Provider<UserRepository> userManagerProvider) {
    assert rxSubscriptionsProvider != null;
    this.rxSubscriptionsProvider = rxSubscriptionsProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<SubscriptionManager> rxSubscriptionsProvider,
      Provider<UserRepository> userManagerProvider) {
    return new ChangePasswordActivityMembersInjector(rxSubscriptionsProvider, userManagerProvider);
  }

  /**
   * A null activity throws NullPointerException before either provider is asked for a value.
   * Otherwise each field gets the result of one get call per injection.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rxSubscriptions = rxSubscriptionsProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
