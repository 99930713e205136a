/*
 * Supplies BeaconDao by passing the AppDatabase from its provider to the module's
 * providerBeaconDao; a null DAO raises a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.cyrifen.stamprally.core.data.AppDatabase;
import com.cyrifen.stamprally.core.data.BeaconDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProviderBeaconDaoFactory implements Factory<BeaconDao> {
  private final CoreDataModule module;

  private final Provider<AppDatabase> dbProvider;

  public CoreDataModule_ProviderBeaconDaoFactory(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BeaconDao get() {
    // Resolving the database may pull the Application and Moshi through the database factory; this
    // class stores neither the database nor the DAO.
    return providerBeaconDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProviderBeaconDaoFactory create(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    return new CoreDataModule_ProviderBeaconDaoFactory(module, dbProvider);
  }

  public static BeaconDao providerBeaconDao(CoreDataModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.providerBeaconDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
