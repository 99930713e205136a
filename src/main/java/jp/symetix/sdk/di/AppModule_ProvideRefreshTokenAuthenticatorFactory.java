/*
 * Supplies the AccessTokenAuthenticator from the module's provideRefreshTokenAuthenticator and
 * gives it the AccountRepository only as a dagger Lazy. get never calls the repository's provider,
 * so the authenticator can be built before any AccountRepository exists. The repository is fetched
 * once, on the first Lazy.get.
 */
package jp.symetix.sdk.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.remote.AccessTokenAuthenticator;

public final class AppModule_ProvideRefreshTokenAuthenticatorFactory implements Factory<AccessTokenAuthenticator> {
  private final AppModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AppModule_ProvideRefreshTokenAuthenticatorFactory(AppModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // Each call makes a fresh DoubleCheck wrapper, and its cached value is shared only by holders
    // of that same Lazy.
    return provideRefreshTokenAuthenticator(module, DoubleCheck.lazy(accountRepositoryProvider));
  }

  public static AppModule_ProvideRefreshTokenAuthenticatorFactory create(AppModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AppModule_ProvideRefreshTokenAuthenticatorFactory(module, accountRepositoryProvider);
  }

  public static AccessTokenAuthenticator provideRefreshTokenAuthenticator(AppModule instance,
      Lazy<AccountRepository> accountRepository) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRefreshTokenAuthenticator(accountRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
