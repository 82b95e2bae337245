/*
 * Dagger factory that builds a ChallengeRepository from an ApiService provider and a Context
 * provider. get() asks both providers again and returns a new repository on every call, and the
 * static create() only calls the constructor.
 */
package cn.garvevel.quickcalculation.challenge;

import android.content.Context;

import cn.garvevel.quickcalculation.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRepositoryFactory
        implements Factory<ChallengeRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<Context> contextProvider;

  public ChallengeRepositoryFactory(
      Provider<ApiService> apiProvider, Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChallengeRepository get() {
    return new ChallengeRepository(apiProvider.get(), contextProvider.get());
  }

  public static Factory<ChallengeRepository> create(
      Provider<ApiService> apiProvider, Provider<Context> contextProvider) {
    return new ChallengeRepositoryFactory(apiProvider, contextProvider);
  }
}
