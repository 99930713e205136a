/*
 * Supplies EfcmcRepository objects for dependency injection through the Dagger Factory contract.
 * create wraps three providers, and each get call pulls one value from each provider and hands
 * them to newInstance, which calls the constructor. The factory keeps no instance of its own, so
 * every get builds a new repository. Whether the local source, remote source or SPUtils is shared
 * depends on what each provider returns.
 */
package jp.symetix.efcmc.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.local.LocalDataSource;
import jp.symetix.efcmc.core.repository.remote.RemoteDataSource;
import jp.symetix.efcmc.utils.SPUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EfcmcRepository_Factory implements Factory<EfcmcRepository> {
  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public EfcmcRepository_Factory(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider, Provider<SPUtils> spUtilsProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public EfcmcRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order:
    // local, then remote, then SPUtils.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), spUtilsProvider.get());
  }

  public static EfcmcRepository_Factory create(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider, Provider<SPUtils> spUtilsProvider) {
    return new EfcmcRepository_Factory(localSourceProvider, remoteSourceProvider, spUtilsProvider);
  }

  public static EfcmcRepository newInstance(LocalDataSource localSource,
      RemoteDataSource remoteSource, SPUtils spUtils) {
    return new EfcmcRepository(localSource, remoteSource, spUtils);
  }
}
