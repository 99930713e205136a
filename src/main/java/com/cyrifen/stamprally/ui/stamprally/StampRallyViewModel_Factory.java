/*
 * Supplies StampRallyViewModel objects. get() resolves a StampRepository and the Application
 * through the stored providers and passes them to newInstance, whose constructor call produces a
 * new view model every time. The static create builds the factory from providers, while
 * newInstance works with values that are already resolved.
 */
package com.cyrifen.stamprally.ui.stamprally;

import android.app.Application;

import com.cyrifen.stamprally.core.model.repository.StampRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampRallyViewModel_Factory implements Factory<StampRallyViewModel> {
  private final Provider<StampRepository> stampRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public StampRallyViewModel_Factory(Provider<StampRepository> stampRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.stampRepositoryProvider = stampRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StampRallyViewModel get() {
    // Nothing is cached here, so any sharing of the repository or application comes only from how
    // the passed providers behave.
    return newInstance(stampRepositoryProvider.get(), applicationProvider.get());
  }

  public static StampRallyViewModel_Factory create(
      Provider<StampRepository> stampRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new StampRallyViewModel_Factory(stampRepositoryProvider, applicationProvider);
  }

  public static StampRallyViewModel newInstance(StampRepository stampRepository,
      Application application) {
    return new StampRallyViewModel(stampRepository, application);
  }
}
