/*
 * Dagger factory that builds a StampLocalDataSource from a StampRallyDao and a StampPointDao. It
 * fetches both from their providers on each get call and constructs a new data source every time.
 */
package com.cyrifen.stamprally.core.model.repository.local;

import com.cyrifen.stamprally.core.data.StampPointDao;
import com.cyrifen.stamprally.core.data.StampRallyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampLocalDataSource_Factory implements Factory<StampLocalDataSource> {
  private final Provider<StampRallyDao> stampRallyDaoProvider;

  private final Provider<StampPointDao> stampPointDaoProvider;

  public StampLocalDataSource_Factory(Provider<StampRallyDao> stampRallyDaoProvider,
      Provider<StampPointDao> stampPointDaoProvider) {
    this.stampRallyDaoProvider = stampRallyDaoProvider;
    this.stampPointDaoProvider = stampPointDaoProvider;
  }

  @Override
  public StampLocalDataSource get() {
    // The rally DAO comes first and the point DAO second, matching the StampLocalDataSource
    // constructor.
    return newInstance(stampRallyDaoProvider.get(), stampPointDaoProvider.get());
  }

  public static StampLocalDataSource_Factory create(
      Provider<StampRallyDao> stampRallyDaoProvider,
      Provider<StampPointDao> stampPointDaoProvider) {
    return new StampLocalDataSource_Factory(stampRallyDaoProvider, stampPointDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold both DAOs, bypassing the providers.
   */
  public static StampLocalDataSource newInstance(StampRallyDao stampRallyDao,
      StampPointDao stampPointDao) {
    return new StampLocalDataSource(stampRallyDao, stampPointDao);
  }
}
