/*
 * Dagger factory for HomeRepository: get() asks the Context and ApiService providers and builds a
 * new repository on each call, and create() wraps the constructor. The Context provider comes
 * first to match HomeRepository's constructor.
 */
package cn.garvevel.quickcalculation.homepage;

import android.content.Context;

import cn.garvevel.quickcalculation.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryFactory
        implements Factory<HomeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiProvider;

  public HomeRepositoryFactory(
          Provider<Context> contextProvider, Provider<ApiService> apiProvider) {
    // These checks run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepository get() {
    return new HomeRepository(contextProvider.get(), apiProvider.get());
  }

  public static Factory<HomeRepository> create(
          Provider<Context> contextProvider, Provider<ApiService> apiProvider) {
    return new HomeRepositoryFactory(contextProvider, apiProvider);
  }
}
