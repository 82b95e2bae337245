/*
 * Wires the user screens' dependencies with Dagger. Initialize builds the providers once and hands
 * each injector the ones it needs, and each inject overload fills one screen through its matching
 * injector. ScopedProvider keeps the first instance it creates. Within one component, every screen
 * therefore shares a single UserRepository, AccountManager and Picasso, while a second component
 * built by create makes its own.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetPicassoFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetPushUtilFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetUserManagerFactory;
import cn.garvevel.util.RxSubscriptionCollection_Factory;

import com.getui.demo.AccountManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class UserComponentImpl implements ActivityInjector {
  /**
   * This provider is scoped in initialize, so every screen injected by this component receives the
   * same repository.
   */
  private Provider<UserRepository> userManagerProvider;

  private Provider<AccountManager> pushUtilProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<Picasso> picassoProvider;

  private MembersInjector<UserFragment> userFragmentMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  UserComponentImpl(UserComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static UserComponentBuilder builder() {
    return new UserComponentBuilder();
  }

  /**
   * Order matters here. Each provider must be assigned before any injector that takes it is
   * created, because create receives the field's current value, and moving an injector above its
   * provider would pass null.
   */
  private void initialize(final UserComponentBuilder builder) {  
    this.userManagerProvider =
     ScopedProvider.create(QuickCalculationModule_GetUserManagerFactory.create());
    this.pushUtilProvider =
     ScopedProvider.create(QuickCalculationModule_GetPushUtilFactory.create());
    this.loginActivityMembersInjector =
     LoginActivityMembersInjector.create(userManagerProvider, pushUtilProvider);
    this.picassoProvider =
     ScopedProvider.create(QuickCalculationModule_GetPicassoFactory.create());
    // Every screen that needs subscriptions gets its own RxSubscriptionCollection_Factory.create()
    // provider, passed without the ScopedProvider wrapping used for the others.
    this.userFragmentMembersInjector =
     UserFragmentMembersInjector.create(userManagerProvider, picassoProvider, RxSubscriptionCollection_Factory.create(), pushUtilProvider);
    this.registerActivityMembersInjector =
     RegisterActivityMembersInjector.create(userManagerProvider, RxSubscriptionCollection_Factory.create(), pushUtilProvider);
    this.resetPasswordActivityMembersInjector =
     ResetPasswordActivityMembersInjector.create(userManagerProvider, RxSubscriptionCollection_Factory.create());
    this.changePasswordActivityMembersInjector =
     ChangePasswordActivityMembersInjector.create(RxSubscriptionCollection_Factory.create(), userManagerProvider);
  }

  /**
   * Each call builds a new component with new scoped providers, so callers that need shared
   * instances must keep and reuse one component.
   */
  public static ActivityInjector create() {
    return builder().build();
  }

  /**
   * Delegates to the injector built in initialize, which throws NullPointerException for a null
   * activity before writing any field.
   */
  @Override
  public void inject(ChangePasswordActivity activity) {
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    resetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserFragment fragment) {
    userFragmentMembersInjector.injectMembers(fragment);
  }
}
