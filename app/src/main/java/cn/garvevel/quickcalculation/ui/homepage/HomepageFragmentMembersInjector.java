/*
 * Dagger members injector for HomepageFragment that writes four fields from four providers on each
 * injectMembers call. The field names differ from the provider names: HomeRepository lands in
 * homepageRepository and UserRepository lands in dataRepository, so renaming either side means
 * updating the other. A null fragment is rejected with NullPointerException before any provider is
 * touched.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageFragmentMembersInjector implements MembersInjector<HomepageFragment> {
  private final Provider<HomeRepository> homeRepository;
  private final Provider<SubscriptionManager> subscriptions;
  private final Provider<UserRepository> userRepository;
  private final Provider<Picasso> picasso;

  public HomepageFragmentMembersInjector(Provider<HomeRepository> homeRepository,
      Provider<SubscriptionManager> subscriptions, Provider<UserRepository> userRepository,
      Provider<Picasso> picasso) {
    // These checks run only with Java assertions enabled. Without them a null provider is kept and
    // only fails when injectMembers calls get() on it.
    assert homeRepository != null;
    this.homeRepository = homeRepository;
    assert subscriptions != null;
    this.subscriptions = subscriptions;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert picasso != null;
    this.picasso = picasso;
  }

  public static MembersInjector<HomepageFragment> create(Provider<HomeRepository> homeRepository,
      Provider<SubscriptionManager> subscriptions, Provider<UserRepository> userRepository,
      Provider<Picasso> picasso) {
    return new HomepageFragmentMembersInjector(homeRepository, subscriptions, userRepository, picasso);
  }

  @Override
  public void injectMembers(HomepageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homepageRepository = homeRepository.get();
    instance.subscriptions = subscriptions.get();
    instance.dataRepository = userRepository.get();
    instance.picasso = picasso.get();
  }
}
