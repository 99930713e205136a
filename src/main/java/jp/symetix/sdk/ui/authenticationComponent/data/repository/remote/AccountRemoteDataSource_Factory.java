/*
 * Supplies AccountRemoteDataSource objects to the dependency graph, built around the Retrofit
 * authentication service taken from its provider.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.api.RetrofitAuthenticationService;

public final class AccountRemoteDataSource_Factory implements Factory<AccountRemoteDataSource> {
  private final Provider<RetrofitAuthenticationService> authenticationServiceProvider;

  public AccountRemoteDataSource_Factory(
      Provider<RetrofitAuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // Unlike the lazy factories, this one resolves the service immediately on every get(). Whether
    // callers share one service instance is decided by how the provider is scoped, not here.
    return newInstance(authenticationServiceProvider.get());
  }

  public static AccountRemoteDataSource_Factory create(
      Provider<RetrofitAuthenticationService> authenticationServiceProvider) {
    return new AccountRemoteDataSource_Factory(authenticationServiceProvider);
  }

  /**
   * Static so callers that already hold a service can build the data source without going through
   * a provider.
   */
  public static AccountRemoteDataSource newInstance(
      RetrofitAuthenticationService authenticationService) {
    return new AccountRemoteDataSource(authenticationService);
  }
}
