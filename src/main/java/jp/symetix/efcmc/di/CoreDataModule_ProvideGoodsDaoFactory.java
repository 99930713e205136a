/*
 * Builds GoodsDao instances for injection. Each get pulls an AppDatabase from the provider and
 * asks CoreDataModule.provideGoodsDao for the DAO. This factory takes AppDatabase, while the cloak
 * DAO factory takes CloakDatabase.
 */
package jp.symetix.efcmc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.data.AppDatabase;
import jp.symetix.efcmc.core.repository.local.GoodsDao;

public final class CoreDataModule_ProvideGoodsDaoFactory implements Factory<GoodsDao> {
  private final CoreDataModule module;

  private final Provider<AppDatabase> dbProvider;

  public CoreDataModule_ProvideGoodsDaoFactory(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GoodsDao get() {
    return provideGoodsDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideGoodsDaoFactory create(CoreDataModule module,
      Provider<AppDatabase> dbProvider) {
    return new CoreDataModule_ProvideGoodsDaoFactory(module, dbProvider);
  }

  public static GoodsDao provideGoodsDao(CoreDataModule instance, AppDatabase db) {
    // A null DAO from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGoodsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
