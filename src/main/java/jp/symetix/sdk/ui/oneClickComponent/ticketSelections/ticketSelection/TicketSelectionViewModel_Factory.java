/*
 * Creates TicketSelectionViewModel objects from two Providers, one for SdkRepository and one for
 * AccountRepository. get fetches one of each and forwards them to newInstance. newInstance calls
 * the constructor with the repository first and the account repository second. create only wraps
 * the Providers in a new factory.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class TicketSelectionViewModel_Factory implements Factory<TicketSelectionViewModel> {
  private final Provider<SdkRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public TicketSelectionViewModel_Factory(Provider<SdkRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TicketSelectionViewModel get() {
    // Both Providers are read on every get, so each call builds a new view model.
    return newInstance(repositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static TicketSelectionViewModel_Factory create(Provider<SdkRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new TicketSelectionViewModel_Factory(repositoryProvider, accountRepositoryProvider);
  }

  public static TicketSelectionViewModel newInstance(SdkRepository repository,
      AccountRepository accountRepository) {
    return new TicketSelectionViewModel(repository, accountRepository);
  }
}
