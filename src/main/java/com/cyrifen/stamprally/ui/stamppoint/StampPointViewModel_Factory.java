/*
 * Builds StampPointViewModel instances for dependency injection. get() pulls a repository and an
 * Application from the two stored providers and passes them to newInstance, which calls the
 * constructor. create wires the factory from providers, while newInstance lets callers supply
 * values they have already resolved.
 */
package com.cyrifen.stamprally.ui.stamppoint;

import android.app.Application;

import com.cyrifen.stamprally.core.model.repository.StampRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampPointViewModel_Factory implements Factory<StampPointViewModel> {
  private final Provider<StampRepository> stampRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public StampPointViewModel_Factory(Provider<StampRepository> stampRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.stampRepositoryProvider = stampRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StampPointViewModel get() {
    // Both providers are queried on every call, repository first, and newInstance always uses new,
    // so each get() returns a distinct view model.
    return newInstance(stampRepositoryProvider.get(), applicationProvider.get());
  }

  public static StampPointViewModel_Factory create(
      Provider<StampRepository> stampRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new StampPointViewModel_Factory(stampRepositoryProvider, applicationProvider);
  }

  public static StampPointViewModel newInstance(StampRepository stampRepository,
      Application application) {
    return new StampPointViewModel(stampRepository, application);
  }
}
