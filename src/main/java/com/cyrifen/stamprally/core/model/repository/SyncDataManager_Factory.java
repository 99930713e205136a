/*
 * Dagger factory for SyncDataManager, built from the Application plus the remote and local stamp
 * data sources. get resolves all three providers on every call and hands them to newInstance,
 * which constructs a new manager. One factory can therefore yield many managers unless a caller
 * caches them.
 */
package com.cyrifen.stamprally.core.model.repository;

import android.app.Application;

import com.cyrifen.stamprally.core.model.repository.local.StampLocalDataSource;
import com.cyrifen.stamprally.core.model.repository.remote.StampRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDataManager_Factory implements Factory<SyncDataManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<StampRemoteDataSource> remoteDataSourceProvider;

  private final Provider<StampLocalDataSource> stampLocalDataSourceProvider;

  public SyncDataManager_Factory(Provider<Application> applicationProvider,
      Provider<StampRemoteDataSource> remoteDataSourceProvider,
      Provider<StampLocalDataSource> stampLocalDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.stampLocalDataSourceProvider = stampLocalDataSourceProvider;
  }

  @Override
  public SyncDataManager get() {
    // The providers resolve in the order application, remote, local. This differs from
    // StampRepository_Factory, where local comes before remote.
    return newInstance(applicationProvider.get(), remoteDataSourceProvider.get(), stampLocalDataSourceProvider.get());
  }

  public static SyncDataManager_Factory create(Provider<Application> applicationProvider,
      Provider<StampRemoteDataSource> remoteDataSourceProvider,
      Provider<StampLocalDataSource> stampLocalDataSourceProvider) {
    return new SyncDataManager_Factory(applicationProvider, remoteDataSourceProvider, stampLocalDataSourceProvider);
  }

  /**
   * The Application is passed in as applicationContext. Remote precedes local here, matching the
   * SyncDataManager constructor called below.
   */
  public static SyncDataManager newInstance(Application applicationContext,
      StampRemoteDataSource remoteDataSource, StampLocalDataSource localDataSource) {
    return new SyncDataManager(applicationContext, remoteDataSource, localDataSource);
  }
}
