/*
 * Dagger members injector that fills UserFragment's repository, Picasso, subscriptions and
 * account-manager fields from the four providers given at construction.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import com.getui.demo.AccountManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragmentMembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserRepository> userManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SubscriptionManager> rxSubscriptionsProvider;

  private final Provider<AccountManager> pushUtilProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * later fails with NullPointerException in injectMembers.
   */
  public UserFragmentMembersInjector(
      Provider<UserRepository> userManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SubscriptionManager> rxSubscriptionsProvider,
      Provider<AccountManager> pushUtilProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert rxSubscriptionsProvider != null;
    this.rxSubscriptionsProvider = rxSubscriptionsProvider;
    assert pushUtilProvider != null;
    this.pushUtilProvider = pushUtilProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<UserRepository> userManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SubscriptionManager> rxSubscriptionsProvider,
      Provider<AccountManager> pushUtilProvider) {
    return new UserFragmentMembersInjector(
        userManagerProvider, picassoProvider, rxSubscriptionsProvider, pushUtilProvider);
  }

  /**
   * A null fragment is rejected before any provider is called. Each field then gets the result of
   * one get call per injection. The provider decides whether that object is shared or new, and
   * UserComponentImpl passes scoped providers for every field except subscriptions.
   */
  @Override
  public void injectMembers(UserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userManagerProvider.get();
    instance.picasso = picassoProvider.get();
    instance.subscriptions = rxSubscriptionsProvider.get();
    instance.accountManager = pushUtilProvider.get();
  }
}
