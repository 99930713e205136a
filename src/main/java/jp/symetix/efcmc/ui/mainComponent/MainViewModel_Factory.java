/*
 * Creates MainViewModel objects for Dagger. Every get() fetches a repository from the provider and
 * constructs a new view model with it. create wraps a provider, and newInstance builds directly
 * from a repository the caller supplies.
 */
package jp.symetix.efcmc.ui.mainComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public MainViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return new MainViewModel(efcmcRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new MainViewModel_Factory(efcmcRepositoryProvider);
  }

  public static MainViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new MainViewModel(efcmcRepository);
  }
}
