/*
 * Constructs a CloakPlaceOrderViewModel around an EfcmcRepository taken from its Provider. Both
 * get and the static newInstance end in the same constructor. Each get yields a new view model, so
 * keeping one per screen is up to whatever owns this factory.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class CloakPlaceOrderViewModel_Factory implements Factory<CloakPlaceOrderViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public CloakPlaceOrderViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public CloakPlaceOrderViewModel get() {
    // The repository is fetched on every call, so view models share a repository only if that
    // provider is scoped.
    return newInstance(efcmcRepositoryProvider.get());
  }

  public static CloakPlaceOrderViewModel_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new CloakPlaceOrderViewModel_Factory(efcmcRepositoryProvider);
  }

  public static CloakPlaceOrderViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new CloakPlaceOrderViewModel(efcmcRepository);
  }
}
