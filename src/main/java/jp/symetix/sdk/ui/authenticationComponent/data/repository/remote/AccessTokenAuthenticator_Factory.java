/*
 * Supplies AccessTokenAuthenticator objects to the dependency graph. Each authenticator receives a
 * Lazy AccountRepository, so creating the authenticator does not itself obtain the repository.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository.remote;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;

public final class AccessTokenAuthenticator_Factory implements Factory<AccessTokenAuthenticator> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccessTokenAuthenticator_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // The repository provider runs only when the authenticator first reads the Lazy, and only once
    // for that Lazy. A second get() builds a new authenticator with an independent Lazy that
    // resolves again.
    return newInstance(DoubleCheck.lazy(accountRepositoryProvider));
  }

  public static AccessTokenAuthenticator_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccessTokenAuthenticator_Factory(accountRepositoryProvider);
  }

  public static AccessTokenAuthenticator newInstance(Lazy<AccountRepository> accountRepository) {
    return new AccessTokenAuthenticator(accountRepository);
  }
}
