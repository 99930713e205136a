/*
 * Hands out the EventDao of the common database through CoreDataModule. get() fetches the
 * CommonDatabase from its provider, then the static provideEventDao asks the module for the DAO
 * and rejects a null answer with a NullPointerException.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.EventDao;

/**
 * Factory for the EventDao of the common database.
 */
public final class CoreDataModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final CoreDataModule module;

  private final Provider<CommonDatabase> dbProvider;

  public CoreDataModule_ProvideEventDaoFactory(CoreDataModule module, Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventDao get() {
    // The database provider is consulted on each call; this factory caches neither the database
    // nor the DAO.
    return provideEventDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideEventDaoFactory create(CoreDataModule module, Provider<CommonDatabase> dbProvider) {
    return new CoreDataModule_ProvideEventDaoFactory(module, dbProvider);
  }

  public static EventDao provideEventDao(CoreDataModule instance, CommonDatabase db) {
    return Preconditions.checkNotNull(instance.provideEventDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
