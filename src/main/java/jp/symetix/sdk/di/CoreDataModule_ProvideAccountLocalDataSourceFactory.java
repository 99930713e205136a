/*
 * Supplies the account local data source from CoreDataModule, giving it an SPUtils and a UserDao.
 * get() draws both from their providers and hands them, with the module, to the static provide
 * method. That method calls the module and throws a NullPointerException with the given message if
 * the module returns null.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.symetix.edsdk.common.core.room.UserDao;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource;
import jp.symetix.sdk.utils.SPUtils;

/**
 * Factory for the account local data source.
 */
public final class CoreDataModule_ProvideAccountLocalDataSourceFactory implements Factory<IAccountLocalDataSource> {
  private final CoreDataModule module;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<UserDao> userDaoProvider;

  public CoreDataModule_ProvideAccountLocalDataSourceFactory(CoreDataModule module, Provider<SPUtils> spUtilsProvider, Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.spUtilsProvider = spUtilsProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public IAccountLocalDataSource get() {
    // Both providers are asked again on every call and the module is called again each time; this
    // factory keeps nothing between calls.
    return provideAccountLocalDataSource(module, spUtilsProvider.get(), userDaoProvider.get());
  }

  public static CoreDataModule_ProvideAccountLocalDataSourceFactory create(CoreDataModule module, Provider<SPUtils> spUtilsProvider, Provider<UserDao> userDaoProvider) {
    return new CoreDataModule_ProvideAccountLocalDataSourceFactory(module, spUtilsProvider, userDaoProvider);
  }

  public static IAccountLocalDataSource provideAccountLocalDataSource(CoreDataModule instance, SPUtils spUtils, UserDao userDao) {
    return Preconditions.checkNotNull(instance.provideAccountLocalDataSource(spUtils, userDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
