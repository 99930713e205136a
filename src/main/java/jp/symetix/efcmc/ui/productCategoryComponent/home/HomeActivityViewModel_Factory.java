/*
 * Builds HomeActivityViewModel objects for Dagger by taking an EfcmcRepository from the stored
 * provider and passing it to the constructor through newInstance. The static create wraps a
 * provider in a new factory, and get then runs that path once per call.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public HomeActivityViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // The provider is queried on each call, so whether view models share one repository depends on
    // how that provider is scoped.
    return newInstance(efcmcRepositoryProvider.get());
  }

  public static HomeActivityViewModel_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new HomeActivityViewModel_Factory(efcmcRepositoryProvider);
  }

  public static HomeActivityViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new HomeActivityViewModel(efcmcRepository);
  }
}
