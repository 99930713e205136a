/*
 * Supplies StampPointDao by passing the AppDatabase from its provider to the module's
 * providerStampPointDao; a null DAO raises a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.cyrifen.stamprally.core.data.AppDatabase;
import com.cyrifen.stamprally.core.data.StampPointDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProviderStampPointDaoFactory implements Factory<StampPointDao> {
  private final CoreDataModule module;

  private final Provider<AppDatabase> dbProvider;

  public CoreDataModule_ProviderStampPointDaoFactory(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StampPointDao get() {
    // Each call resolves the database first, which may pull the Application and Moshi, and then
    // asks the module for the DAO; nothing is cached here.
    return providerStampPointDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProviderStampPointDaoFactory create(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    return new CoreDataModule_ProviderStampPointDaoFactory(module, dbProvider);
  }

  public static StampPointDao providerStampPointDao(CoreDataModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.providerStampPointDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
