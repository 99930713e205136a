/*
 * Provides the SmartTicketDao, which comes from SmartTicketDatabase rather than the CommonDatabase
 * the other DAO factories here use. get() takes that database from its provider and passes it to
 * the static provideSmartTicketDao, where the module builds the DAO and a null result ends in a
 * NullPointerException.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.symetix.sdk.core.data.SmartTicketDatabase;
import jp.symetix.sdk.core.repository.local.SmartTicketDao;

/**
 * Factory for the SmartTicketDao.
 */
public final class CoreDataModule_ProvideSmartTicketDaoFactory implements Factory<SmartTicketDao> {
  private final CoreDataModule module;

  private final Provider<SmartTicketDatabase> dbProvider;

  public CoreDataModule_ProvideSmartTicketDaoFactory(CoreDataModule module, Provider<SmartTicketDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SmartTicketDao get() {
    // Looked up on every call; nothing is cached.
    return provideSmartTicketDao(module, dbProvider.get());
  }

  public static CoreDataModule_ProvideSmartTicketDaoFactory create(CoreDataModule module, Provider<SmartTicketDatabase> dbProvider) {
    return new CoreDataModule_ProvideSmartTicketDaoFactory(module, dbProvider);
  }

  public static SmartTicketDao provideSmartTicketDao(CoreDataModule instance, SmartTicketDatabase db) {
    return Preconditions.checkNotNull(instance.provideSmartTicketDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
