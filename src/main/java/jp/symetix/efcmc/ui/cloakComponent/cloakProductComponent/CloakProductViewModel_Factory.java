/*
 * Builds CloakProductViewModel objects for Dagger. Each get() asks the repository provider for a
 * value and passes it to the constructor, so every call returns a new view model. create wraps a
 * provider in a factory, and newInstance skips providers and uses a repository the caller
 * supplies.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class CloakProductViewModel_Factory implements Factory<CloakProductViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public CloakProductViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public CloakProductViewModel get() {
    return new CloakProductViewModel(efcmcRepositoryProvider.get());
  }

  public static CloakProductViewModel_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new CloakProductViewModel_Factory(efcmcRepositoryProvider);
  }

  public static CloakProductViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new CloakProductViewModel(efcmcRepository);
  }
}
