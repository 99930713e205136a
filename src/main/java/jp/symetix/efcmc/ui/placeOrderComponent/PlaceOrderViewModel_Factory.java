/*
 * Creates PlaceOrderViewModel objects for Dagger. Each get() fetches a repository from the
 * provider and constructs a new view model. create wraps a provider in a factory, and newInstance
 * builds directly from a repository passed in by the caller.
 */
package jp.symetix.efcmc.ui.placeOrderComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class PlaceOrderViewModel_Factory implements Factory<PlaceOrderViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public PlaceOrderViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public PlaceOrderViewModel get() {
    return new PlaceOrderViewModel(efcmcRepositoryProvider.get());
  }

  public static PlaceOrderViewModel_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new PlaceOrderViewModel_Factory(efcmcRepositoryProvider);
  }

  public static PlaceOrderViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new PlaceOrderViewModel(efcmcRepository);
  }
}
