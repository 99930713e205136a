/*
 * Dagger factory for the okhttp3 Interceptor that AppModule.provideDefaultHeadersInterceptor
 * builds from an SPUtils instance. SPUtils is fetched from its provider on every get(), and the
 * module's result is checked for null before it is returned.
 */
package jp.symetix.efcmc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.utils.SPUtils;

import okhttp3.Interceptor;

public final class AppModule_ProvideDefaultHeadersInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  private final Provider<SPUtils> spUtilsProvider;

  public AppModule_ProvideDefaultHeadersInterceptorFactory(AppModule module,
      Provider<SPUtils> spUtilsProvider) {
    this.module = module;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public Interceptor get() {
    return provideDefaultHeadersInterceptor(module, spUtilsProvider.get());
  }

  public static AppModule_ProvideDefaultHeadersInterceptorFactory create(AppModule module,
      Provider<SPUtils> spUtilsProvider) {
    return new AppModule_ProvideDefaultHeadersInterceptorFactory(module, spUtilsProvider);
  }

  /**
   * Callable without a factory instance when SPUtils is already at hand, and it applies the same
   * null check as get().
   */
  public static Interceptor provideDefaultHeadersInterceptor(AppModule module, SPUtils spUtils) {
    return Preconditions.checkNotNull(module.provideDefaultHeadersInterceptor(spUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
