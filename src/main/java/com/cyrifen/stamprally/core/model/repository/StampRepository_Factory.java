/*
 * Dagger factory for StampRepository that holds providers for a local data source, a remote data
 * source and a SyncDataManager. Each get call asks all three providers for instances and passes
 * them to newInstance, which constructs a new repository. create wraps existing providers, and
 * newInstance can also be called with ready-made objects.
 */
package com.cyrifen.stamprally.core.model.repository;

import com.cyrifen.stamprally.core.model.repository.local.StampLocalDataSource;
import com.cyrifen.stamprally.core.model.repository.remote.StampRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampRepository_Factory implements Factory<StampRepository> {
  private final Provider<StampLocalDataSource> localDataSourceProvider;

  private final Provider<StampRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SyncDataManager> syncDataManagerProvider;

  public StampRepository_Factory(Provider<StampLocalDataSource> localDataSourceProvider,
      Provider<StampRemoteDataSource> remoteDataSourceProvider,
      Provider<SyncDataManager> syncDataManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.syncDataManagerProvider = syncDataManagerProvider;
  }

  @Override
  public StampRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order local,
    // remote, sync. Whether they return shared or fresh instances is up to the providers.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), syncDataManagerProvider.get());
  }

  public static StampRepository_Factory create(
      Provider<StampLocalDataSource> localDataSourceProvider,
      Provider<StampRemoteDataSource> remoteDataSourceProvider,
      Provider<SyncDataManager> syncDataManagerProvider) {
    return new StampRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, syncDataManagerProvider);
  }

  /**
   * The parameter order mirrors the StampRepository constructor, with local before remote.
   */
  public static StampRepository newInstance(StampLocalDataSource localDataSource,
      StampRemoteDataSource remoteDataSource, SyncDataManager syncDataManager) {
    return new StampRepository(localDataSource, remoteDataSource, syncDataManager);
  }
}
