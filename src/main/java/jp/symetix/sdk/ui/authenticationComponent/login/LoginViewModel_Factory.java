/*
 * Supplies LoginViewModel objects to the dependency graph, combining the account repository and
 * the SDK repository taken from their providers.
 */
package jp.symetix.sdk.ui.authenticationComponent.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public LoginViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are resolved on every get(), and a new view model is built each time.
    // Arguments are passed in constructor order: account repository first, then SDK repository.
    return newInstance(accountRepositoryProvider.get(), sdkRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new LoginViewModel_Factory(accountRepositoryProvider, sdkRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model directly, bypassing the
   * providers.
   */
  public static LoginViewModel newInstance(AccountRepository accountRepository,
      SdkRepository sdkRepository) {
    return new LoginViewModel(accountRepository, sdkRepository);
  }
}
