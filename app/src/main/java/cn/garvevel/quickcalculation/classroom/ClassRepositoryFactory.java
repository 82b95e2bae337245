/*
 * Dagger factory for ClassRepository: get() pulls an ApiService and a Context from the providers
 * and builds a new repository on every call, and the static create() wraps the constructor.
 * Provider order matches the repository's constructor.
 */
package cn.garvevel.quickcalculation.classroom;

import android.content.Context;

import cn.garvevel.quickcalculation.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRepositoryFactory
        implements Factory<ClassRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<Context> contextProvider;

  public ClassRepositoryFactory(
      Provider<ApiService> apiProvider, Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassRepository get() {
    return new ClassRepository(apiProvider.get(), contextProvider.get());
  }

  public static Factory<ClassRepository> create(
      Provider<ApiService> apiProvider, Provider<Context> contextProvider) {
    return new ClassRepositoryFactory(apiProvider, contextProvider);
  }
}
