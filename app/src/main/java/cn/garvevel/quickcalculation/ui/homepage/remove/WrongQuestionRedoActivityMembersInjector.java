package cn.garvevel.quickcalculation.ui.homepage.remove;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrongQuestionRedoActivityMembersInjector implements MembersInjector<WrongQuestionRedoActivity> {
  private final Provider<HomeRepository> questionRepositoryProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  
  public WrongQuestionRedoActivityMembersInjector(Provider<HomeRepository> paramProvider1, Provider<SubscriptionManager> paramProvider2) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert (paramProvider1 != null);
    this.questionRepositoryProvider = paramProvider1;
     assert (paramProvider2 != null);
    this.subscriptionManagerProvider = paramProvider2;
  }
  
  public static MembersInjector<WrongQuestionRedoActivity> create(Provider<HomeRepository> paramProvider1, Provider<SubscriptionManager> paramProvider2) {
    return new WrongQuestionRedoActivityMembersInjector(paramProvider1,  paramProvider2);
  }
  
  @Override
  public void injectMembers(WrongQuestionRedoActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // get() is called on every injection, so whether activities share one repository depends on
    // the provider.
    instance.repository = this.questionRepositoryProvider.get();
    instance.subscriptions = this.subscriptionManagerProvider.get();
  }
}
