/*
 * Provides the UserDao of the CommonDatabase via CoreDataModule, the same type the account local
 * data source factory asks its provider for. get() fetches the database, then provideUserDao calls
 * the module and throws a NullPointerException if it gets null back.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.symetix.edsdk.common.core.room.CommonDatabase;
import jp.symetix.edsdk.common.core.room.UserDao;

/**
 * Factory for the UserDao of the common database.
 */
public final class CoreDataModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final CoreDataModule module;

  private final Provider<CommonDatabase> dbProvider;

  public CoreDataModule_ProvideUserDaoFactory(CoreDataModule module, Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // Each call repeats the lookup; no DAO is kept.
    return provideUserDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideUserDaoFactory create(CoreDataModule module, Provider<CommonDatabase> dbProvider) {
    return new CoreDataModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao provideUserDao(CoreDataModule instance, CommonDatabase db) {
    return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
