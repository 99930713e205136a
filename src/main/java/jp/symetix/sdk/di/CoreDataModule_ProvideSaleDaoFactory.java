/*
 * Provides the SaleDao by asking CoreDataModule for it from the CommonDatabase. get() pulls the
 * database from its provider and calls the static provideSaleDao, which throws a
 * NullPointerException carrying the given message if the module yields null.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.SaleDao;

/**
 * Factory for the SaleDao of the common database.
 */
public final class CoreDataModule_ProvideSaleDaoFactory implements Factory<SaleDao> {
  private final CoreDataModule module;

  private final Provider<CommonDatabase> dbProvider;

  public CoreDataModule_ProvideSaleDaoFactory(CoreDataModule module, Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SaleDao get() {
    // A fresh database lookup and module call happen on every get(); no DAO is kept between calls.
    return provideSaleDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideSaleDaoFactory create(CoreDataModule module, Provider<CommonDatabase> dbProvider) {
    return new CoreDataModule_ProvideSaleDaoFactory(module, dbProvider);
  }

  public static SaleDao provideSaleDao(CoreDataModule instance, CommonDatabase db) {
    return Preconditions.checkNotNull(instance.provideSaleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
