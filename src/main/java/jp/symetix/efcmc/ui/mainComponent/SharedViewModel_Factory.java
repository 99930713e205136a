/*
 * Creates SharedViewModel objects for Dagger. Every get() pulls a repository from the provider and
 * constructs a new view model, so sharing across screens depends on how callers store the result.
 * newInstance skips the provider and takes the repository directly.
 */
package jp.symetix.efcmc.ui.mainComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public SharedViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public SharedViewModel get() {
    return new SharedViewModel(efcmcRepositoryProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new SharedViewModel_Factory(efcmcRepositoryProvider);
  }

  public static SharedViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new SharedViewModel(efcmcRepository);
  }
}
