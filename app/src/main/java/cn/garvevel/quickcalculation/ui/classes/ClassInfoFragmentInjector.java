/*
 * Sets the three dependency fields of a ClassInfoFragment by calling get() on each stored
 * Provider. DaggerClassesComponent builds it through create() and calls injectMembers from
 * injectClassInfoFragment. The constructor only keeps the providers, so nothing is fetched until
 * injectMembers runs.
 */
package cn.garvevel.quickcalculation.ui.classes;

import cn.garvevel.quickcalculation.classroom.ClassRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills api, subscriptions and picasso of ClassInfoFragment from the providers given at
 * construction.
 */
public final class ClassInfoFragmentInjector implements MembersInjector<ClassInfoFragment> {
  private final Provider<ClassRepository> apiProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<Picasso> picassoProvider;

  public ClassInfoFragmentInjector(
      Provider<ClassRepository> apiProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<Picasso> picassoProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ClassInfoFragment> create(
      Provider<ClassRepository> apiProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<Picasso> picassoProvider) {
    return new ClassInfoFragmentInjector(
        apiProvider, subscriptionsProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ClassInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two fragments share an object depends
    // on each provider, not on this class.
    instance.api = apiProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
