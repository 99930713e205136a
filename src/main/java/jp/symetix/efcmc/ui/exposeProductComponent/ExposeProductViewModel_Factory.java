/*
 * Produces ExposeProductViewModel objects for Dagger. get() asks the repository provider for a
 * value on every call and passes it to the constructor, so each call yields a separate view model.
 * newInstance builds one from a repository the caller already has, without going through a
 * provider.
 */
package jp.symetix.efcmc.ui.exposeProductComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class ExposeProductViewModel_Factory implements Factory<ExposeProductViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  public ExposeProductViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
  }

  @Override
  public ExposeProductViewModel get() {
    return new ExposeProductViewModel(efcmcRepositoryProvider.get());
  }

  public static ExposeProductViewModel_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider) {
    return new ExposeProductViewModel_Factory(efcmcRepositoryProvider);
  }

  public static ExposeProductViewModel newInstance(EfcmcRepository efcmcRepository) {
    return new ExposeProductViewModel(efcmcRepository);
  }
}
