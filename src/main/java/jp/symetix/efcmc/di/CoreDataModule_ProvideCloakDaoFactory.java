/*
 * Hands out the CloakDao by passing a CloakDatabase to CoreDataModule.provideCloakDao. The
 * database is fetched from its Provider at each get. The static helper lets a caller that already
 * has a module and database skip building the factory, and both paths throw if the module returns
 * null.
 */
package jp.symetix.efcmc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.data.CloakDatabase;
import jp.symetix.efcmc.core.repository.local.CloakDao;

public final class CoreDataModule_ProvideCloakDaoFactory implements Factory<CloakDao> {
  private final CoreDataModule module;

  private final Provider<CloakDatabase> dbProvider;

  public CoreDataModule_ProvideCloakDaoFactory(CoreDataModule module,
      Provider<CloakDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CloakDao get() {
    // The database comes from the provider on every call, so whether one CloakDatabase is shared
    // rests on how that provider is scoped.
    return provideCloakDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideCloakDaoFactory create(CoreDataModule module,
      Provider<CloakDatabase> dbProvider) {
    return new CoreDataModule_ProvideCloakDaoFactory(module, dbProvider);
  }

  public static CloakDao provideCloakDao(CoreDataModule instance, CloakDatabase db) {
    return Preconditions.checkNotNull(instance.provideCloakDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
