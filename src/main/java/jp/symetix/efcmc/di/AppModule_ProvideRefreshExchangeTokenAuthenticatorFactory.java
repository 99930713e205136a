/*
 * Dagger factory for the ExchangeTokenAuthenticator made by
 * AppModule.provideRefreshExchangeTokenAuthenticator. On each get() it wraps the repository
 * provider in a new Lazy and reads SPUtils directly, so the authenticator can be built before any
 * repository instance is requested. The module's result is null-checked before it is returned.
 */
package jp.symetix.efcmc.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;
import jp.symetix.efcmc.core.repository.remote.ExchangeTokenAuthenticator;
import jp.symetix.efcmc.utils.SPUtils;

public final class AppModule_ProvideRefreshExchangeTokenAuthenticatorFactory implements Factory<ExchangeTokenAuthenticator> {
  private final AppModule module;

  private final Provider<EfcmcRepository> accountRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public AppModule_ProvideRefreshExchangeTokenAuthenticatorFactory(AppModule module,
      Provider<EfcmcRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ExchangeTokenAuthenticator get() {
    // The Lazy requests the repository on its first get() and returns that same instance
    // afterwards, while SPUtils is resolved right away.
    return provideRefreshExchangeTokenAuthenticator(module, DoubleCheck.lazy(accountRepositoryProvider), spUtilsProvider.get());
  }

  public static AppModule_ProvideRefreshExchangeTokenAuthenticatorFactory create(AppModule module,
      Provider<EfcmcRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new AppModule_ProvideRefreshExchangeTokenAuthenticatorFactory(module, accountRepositoryProvider, spUtilsProvider);
  }

  /**
   * Static entry for callers that already hold a Lazy and an SPUtils, and a null from the module
   * throws a NullPointerException with this message.
   */
  public static ExchangeTokenAuthenticator provideRefreshExchangeTokenAuthenticator(AppModule module,
      Lazy<EfcmcRepository> accountRepository, SPUtils spUtils) {
    return Preconditions.checkNotNull(module.provideRefreshExchangeTokenAuthenticator(accountRepository, spUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
