/*
 * Supplies RegisterAgreementViewModel objects to the dependency graph, each built with the account
 * repository from the provider.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class RegisterAgreementViewModel_Factory implements Factory<RegisterAgreementViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public RegisterAgreementViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RegisterAgreementViewModel get() {
    // Resolves the repository and constructs a new view model on every call. Any sharing of the
    // repository between view models depends on the provider's scope.
    return newInstance(accountRepositoryProvider.get());
  }

  public static RegisterAgreementViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new RegisterAgreementViewModel_Factory(accountRepositoryProvider);
  }

  public static RegisterAgreementViewModel newInstance(AccountRepository accountRepository) {
    return new RegisterAgreementViewModel(accountRepository);
  }
}
