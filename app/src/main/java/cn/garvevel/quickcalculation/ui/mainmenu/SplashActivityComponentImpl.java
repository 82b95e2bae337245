/*
 * Injects a SplashActivity using providers built once per component. initialize wraps the
 * user-repository and push-account factories in scoped providers, then gives them to a members
 * injector together with unscoped subscription and context factories. inject hands the activity to
 * that injector. create and builder().build() both produce a ready component.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetContextFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetPushUtilFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetUserManagerFactory;
import cn.garvevel.quickcalculation.ui.SplashActivity;
import cn.garvevel.quickcalculation.ui.SplashActivity_MembersInjector;
import cn.garvevel.util.RxSubscriptionCollection_Factory;

public final class SplashActivityComponentImpl implements SplashActivityComponent {
  private dagger.MembersInjector<SplashActivity> membersInjector;
  private javax.inject.Provider<UserRepository> userManager;
  private javax.inject.Provider<com.getui.demo.AccountManager> pushUtil;
  
  SplashActivityComponentImpl(SplashActivityComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static SplashActivityComponentBuilder builder() {  
    return new SplashActivityComponentBuilder();
  }
  
  private void initialize(final SplashActivityComponentBuilder builder) {  
    // ScopedProvider caches the first object it obtains, so every injection through this component
    // gets the same UserRepository and the same AccountManager.
    this.userManager = dagger.internal.ScopedProvider.create(QuickCalculationModule_GetUserManagerFactory.create());
    this.pushUtil = dagger.internal.ScopedProvider.create(QuickCalculationModule_GetPushUtilFactory.create());
    // The subscription collection and context factories are not wrapped in a scoped provider, so
    // they are not cached between injections.
    this.membersInjector = SplashActivity_MembersInjector.create(RxSubscriptionCollection_Factory.create(), userManager, QuickCalculationModule_GetContextFactory.create(), pushUtil);
  }

  
  public static SplashActivityComponent create() {  
    return builder().build();
  }

  
  @Override
  public void inject(SplashActivity activity) {  
    // The activity must already exist; only its injectable members are set here.
    membersInjector.injectMembers(activity);
  }
}
