/*
 * Sets the repository and push-account fields of a LoginActivity from two providers held since
 * construction; UserComponentImpl builds one through create with its scoped user-repository and
 * push providers and runs injectMembers from inject(LoginActivity).
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.data.repository.UserRepository;

import com.getui.demo.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserRepository> userManagerProvider;

  private final Provider<AccountManager> pushUtilProvider;

  public LoginActivityMembersInjector(
      Provider<UserRepository> userManagerProvider,
      Provider<AccountManager> pushUtilProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, when
    // injectMembers calls get().
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert pushUtilProvider != null;
    this.pushUtilProvider = pushUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserRepository> userManagerProvider,
      Provider<AccountManager> pushUtilProvider) {
    // Only wraps the constructor, taking the repository provider first and then the push provider.
    return new LoginActivityMembersInjector(userManagerProvider, pushUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Null targets are rejected here even when the constructor asserts are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // userManagerProvider fills userRepo, and pushUtilProvider fills pushManager.
    instance.userRepo = userManagerProvider.get();
    // Whether activities share one AccountManager is decided by the provider, which
    // UserComponentImpl wraps in ScopedProvider.
    instance.pushManager = pushUtilProvider.get();
  }
}
