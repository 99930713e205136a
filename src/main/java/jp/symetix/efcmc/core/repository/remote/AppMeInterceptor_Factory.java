/*
 * Creates AppMeInterceptor objects for Dagger from two providers. On each get() the SPUtils
 * dependency is fetched at once, while the EfcmcRepository is handed over as a Lazy, so it is
 * resolved only when the interceptor first calls get() on it.
 */
package jp.symetix.efcmc.core.repository.remote;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;
import jp.symetix.efcmc.utils.SPUtils;

public final class AppMeInterceptor_Factory implements Factory<AppMeInterceptor> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public AppMeInterceptor_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public AppMeInterceptor get() {
    // DoubleCheck.lazy caches the first repository it resolves, so later calls on the same Lazy
    // return that one instance.
    return newInstance(DoubleCheck.lazy(efcmcRepositoryProvider), spUtilsProvider.get());
  }

  public static AppMeInterceptor_Factory create(Provider<EfcmcRepository> efcmcRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new AppMeInterceptor_Factory(efcmcRepositoryProvider, spUtilsProvider);
  }

  public static AppMeInterceptor newInstance(Lazy<EfcmcRepository> efcmcRepositoryLazy,
      SPUtils spUtils) {
    return new AppMeInterceptor(efcmcRepositoryLazy, spUtils);
  }
}
