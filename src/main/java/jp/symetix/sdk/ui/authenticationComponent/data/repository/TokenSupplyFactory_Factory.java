/*
 * Supplies TokenSupplyFactory objects to the dependency graph, giving each one a deferred handle
 * to the AccountRepository rather than the repository itself.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class TokenSupplyFactory_Factory implements Factory<TokenSupplyFactory> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public TokenSupplyFactory_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TokenSupplyFactory get() {
    // DoubleCheck.lazy holds off calling the provider until the Lazy is first read, then reuses
    // that result. Each get() wraps a fresh Lazy, so every TokenSupplyFactory resolves the
    // repository on its own.
    return newInstance(DoubleCheck.lazy(accountRepositoryProvider));
  }

  public static TokenSupplyFactory_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new TokenSupplyFactory_Factory(accountRepositoryProvider);
  }

  public static TokenSupplyFactory newInstance(Lazy<AccountRepository> accountRepository) {
    return new TokenSupplyFactory(accountRepository);
  }
}
