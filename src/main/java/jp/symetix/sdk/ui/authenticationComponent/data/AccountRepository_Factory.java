/*
 * Builds AccountRepository from a local data source, a remote data source and a token supply
 * factory. get() pulls a fresh value from each of the three providers on every call and passes
 * them to newInstance, so whether callers share one repository depends on how they hold the
 * result. create wraps ready providers, and newInstance builds straight from ready values without
 * providers.
 */
package jp.symetix.sdk.ui.authenticationComponent.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountRemoteDataSource;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory;

/**
 * Dagger factory for AccountRepository.
 */
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<IAccountLocalDataSource> localSourceProvider;

  private final Provider<IAccountRemoteDataSource> remoteSourceProvider;

  private final Provider<TokenSupplyFactory> tokenSupplyFactoryProvider;

  public AccountRepository_Factory(Provider<IAccountLocalDataSource> localSourceProvider, Provider<IAccountRemoteDataSource> remoteSourceProvider, Provider<TokenSupplyFactory> tokenSupplyFactoryProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.tokenSupplyFactoryProvider = tokenSupplyFactoryProvider;
  }

  @Override
  public AccountRepository get() {
    // The providers are read in constructor argument order. If one of them throws, the build stops
    // before the repository is constructed.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), tokenSupplyFactoryProvider.get());
  }

  public static AccountRepository_Factory create(Provider<IAccountLocalDataSource> localSourceProvider, Provider<IAccountRemoteDataSource> remoteSourceProvider, Provider<TokenSupplyFactory> tokenSupplyFactoryProvider) {
    return new AccountRepository_Factory(localSourceProvider, remoteSourceProvider, tokenSupplyFactoryProvider);
  }

  public static AccountRepository newInstance(IAccountLocalDataSource localSource, IAccountRemoteDataSource remoteSource, TokenSupplyFactory tokenSupplyFactory) {
    return new AccountRepository(localSource, remoteSource, tokenSupplyFactory);
  }
}
