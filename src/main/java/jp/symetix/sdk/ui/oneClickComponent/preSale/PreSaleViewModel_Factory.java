/*
 * Builds PreSaleViewModel instances for Dagger from an SdkRepository and an AccountRepository. get
 * resolves both providers and forwards them to newInstance, the single place that calls the view
 * model's constructor. A change to that constructor's parameters must therefore be mirrored here.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class PreSaleViewModel_Factory implements Factory<PreSaleViewModel> {
  private final Provider<SdkRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public PreSaleViewModel_Factory(Provider<SdkRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PreSaleViewModel get() {
    // Both providers are queried on every get call, and newInstance constructs a new
    // PreSaleViewModel each time.
    return newInstance(repositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static PreSaleViewModel_Factory create(Provider<SdkRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PreSaleViewModel_Factory(repositoryProvider, accountRepositoryProvider);
  }

  public static PreSaleViewModel newInstance(SdkRepository repository,
      AccountRepository accountRepository) {
    return new PreSaleViewModel(repository, accountRepository);
  }
}
