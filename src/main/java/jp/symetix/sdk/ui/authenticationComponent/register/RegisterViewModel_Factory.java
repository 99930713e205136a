/*
 * Supplies RegisterViewModel objects to the dependency graph, passing in the account repository
 * and the SDK repository from their providers.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public RegisterViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Resolves both repositories and builds a new view model on every call. The argument order
    // matches the constructor: account repository first, then SDK repository.
    return newInstance(accountRepositoryProvider.get(), sdkRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new RegisterViewModel_Factory(accountRepositoryProvider, sdkRepositoryProvider);
  }

  /**
   * Builds the view model straight from repositories already in hand, with no provider involved.
   */
  public static RegisterViewModel newInstance(AccountRepository accountRepository,
      SdkRepository sdkRepository) {
    return new RegisterViewModel(accountRepository, sdkRepository);
  }
}
