/*
 * Fills a redo activity's repository and subscription-manager fields from two Dagger providers.
 * The static create method builds the injector, and each injectMembers call then pulls one value
 * from each provider and assigns it.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrongQuestionRedoActivityMembersInjector implements MembersInjector<WrongQuestionRedoActivity> {
  private final Provider<HomeRepository> questionRepositoryProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  
  public WrongQuestionRedoActivityMembersInjector(Provider<HomeRepository> questionRepositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Plain asserts only run when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injection.
    assert (questionRepositoryProvider != null);
    this.questionRepositoryProvider = questionRepositoryProvider;
     assert (subscriptionManagerProvider != null);
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }
  
  public static MembersInjector<WrongQuestionRedoActivity> create(Provider<HomeRepository> questionRepositoryProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new WrongQuestionRedoActivityMembersInjector(questionRepositoryProvider,  subscriptionManagerProvider);
  }
  
  @Override
  public void injectMembers(WrongQuestionRedoActivity instance) {
    // A null target fails at once with a NullPointerException rather than at a later field write.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    instance.repository = this.questionRepositoryProvider.get();
    instance.subscriptions = this.subscriptionManagerProvider.get();
  }
}
