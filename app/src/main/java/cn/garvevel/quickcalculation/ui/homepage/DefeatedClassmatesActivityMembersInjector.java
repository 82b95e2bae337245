/*
 * Dagger members injector that fills a DefeatedClassmatesActivity's repository,
 * subscriptionManager and picasso fields from three providers. The providers are captured once,
 * through the constructor or the static create factory, and injectMembers calls get() on each of
 * them on every call. Whether the activity shares instances with other screens therefore depends
 * on how those providers are bound.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefeatedClassmatesActivityMembersInjector implements MembersInjector<DefeatedClassmatesActivity> {
  private final Provider<HomeRepository> repository;
  private final Provider<SubscriptionManager> subscriptions;
  private final Provider<Picasso> picasso;

  public DefeatedClassmatesActivityMembersInjector(Provider<HomeRepository> repository,
      Provider<SubscriptionManager> subscriptions, Provider<Picasso> picasso) {
    // These asserts run only when Java assertions are enabled. Without them a null provider is
    // stored and fails later, inside injectMembers.
    assert repository != null;
    this.repository = repository;
    assert subscriptions != null;
    this.subscriptions = subscriptions;
    assert picasso != null;
    this.picasso = picasso;
  }

  public static MembersInjector<DefeatedClassmatesActivity> create(Provider<HomeRepository> repository,
      Provider<SubscriptionManager> subscriptions, Provider<Picasso> picasso) {
    return new DefeatedClassmatesActivityMembersInjector(repository, subscriptions, picasso);
  }

  @Override
  public void injectMembers(DefeatedClassmatesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The HomeRepository goes into the field named repository. Assignments must keep
    // matching the activity's field names.
    instance.repository = repository.get();
    instance.subscriptionManager = subscriptions.get();
    instance.picasso = picasso.get();
  }
}
