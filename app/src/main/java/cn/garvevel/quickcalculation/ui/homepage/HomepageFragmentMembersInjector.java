package cn.garvevel.quickcalculation.ui.homepage;

import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HomepageFragment's four injected fields. Each provider is queried once per injectMembers
 * call, so provider scoping decides whether instances are shared.
 */
public final class HomepageFragmentMembersInjector implements MembersInjector<HomepageFragment> {
  private final Provider<HomeRepository> service;
  private final Provider<SubscriptionManager> utils;
  private final Provider<UserRepository> repository;
  private final Provider<Picasso> picasso;

  public HomepageFragmentMembersInjector(Provider<HomeRepository> service,
      Provider<SubscriptionManager> utils, Provider<UserRepository> repository,
      Provider<Picasso> picasso) {
    assert service != null;
    this.service = service;
    assert utils != null;
    this.utils = utils;
    assert repository != null;
    this.repository = repository;
    assert picasso != null;
    this.picasso = picasso;
  }

  public static MembersInjector<HomepageFragment> create(Provider<HomeRepository> service,
      Provider<SubscriptionManager> utils, Provider<UserRepository> repository,
      Provider<Picasso> picasso) {
    return new HomepageFragmentMembersInjector(service, utils, repository, picasso);
  }

  @Override
  public void injectMembers(HomepageFragment instance) {
    // Null is rejected before any assignment, so no field is left partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Targets must match HomepageFragment's fields: HomeRepository goes to homepageRepository and
    // UserRepository to dataRepository.
    instance.homepageRepository = service.get();
    instance.subscriptions = utils.get();
    instance.dataRepository = repository.get();
    instance.picasso = picasso.get();
  }
}
