/*
 * Dagger factory that builds an AppMeInterceptor by calling AppModule.provideAppMeInterceptor.
 * Each get() reads a fresh SPUtils from its provider but passes the repository only as a Lazy. The
 * repository is therefore not requested until the interceptor first calls Lazy.get(), and the
 * static provide method rejects a null result from the module.
 */
package jp.symetix.efcmc.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;
import jp.symetix.efcmc.core.repository.remote.AppMeInterceptor;
import jp.symetix.efcmc.utils.SPUtils;

public final class AppModule_ProvideAppMeInterceptorFactory implements Factory<AppMeInterceptor> {
  private final AppModule module;

  private final Provider<EfcmcRepository> accountRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public AppModule_ProvideAppMeInterceptorFactory(AppModule module,
      Provider<EfcmcRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public AppMeInterceptor get() {
    // DoubleCheck.lazy keeps the first repository it obtains and returns that same instance on
    // later calls, and each get() builds a new Lazy.
    return provideAppMeInterceptor(module, DoubleCheck.lazy(accountRepositoryProvider), spUtilsProvider.get());
  }

  public static AppModule_ProvideAppMeInterceptorFactory create(AppModule module,
      Provider<EfcmcRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new AppModule_ProvideAppMeInterceptorFactory(module, accountRepositoryProvider, spUtilsProvider);
  }

  public static AppMeInterceptor provideAppMeInterceptor(AppModule module,
      Lazy<EfcmcRepository> accountRepository, SPUtils spUtils) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(module.provideAppMeInterceptor(accountRepository, spUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
