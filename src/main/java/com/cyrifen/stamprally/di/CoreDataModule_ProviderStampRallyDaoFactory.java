/*
 * Supplies StampRallyDao by passing the AppDatabase from its provider to the module's
 * providerStampRallyDao; a null DAO raises a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.cyrifen.stamprally.core.data.AppDatabase;
import com.cyrifen.stamprally.core.data.StampRallyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProviderStampRallyDaoFactory implements Factory<StampRallyDao> {
  private final CoreDataModule module;

  private final Provider<AppDatabase> dbProvider;

  public CoreDataModule_ProviderStampRallyDaoFactory(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StampRallyDao get() {
    // Each call resolves the database first, which may pull the Application and Moshi, and then
    // asks the module for the DAO; nothing is cached here.
    return providerStampRallyDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProviderStampRallyDaoFactory create(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    return new CoreDataModule_ProviderStampRallyDaoFactory(module, dbProvider);
  }

  public static StampRallyDao providerStampRallyDao(CoreDataModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.providerStampRallyDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
