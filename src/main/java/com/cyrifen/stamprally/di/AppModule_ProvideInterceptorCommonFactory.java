/*
 * Supplies the common OkHttp Interceptor: get() resolves an SPUtils from its provider and passes
 * it to the module's provideInterceptorCommon, and a null result raises a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.cyrifen.stamprally.utils.SPUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideInterceptorCommonFactory implements Factory<Interceptor> {
  private final AppModule module;

  private final Provider<SPUtils> spUtilsProvider;

  public AppModule_ProvideInterceptorCommonFactory(AppModule module,
      Provider<SPUtils> spUtilsProvider) {
    this.module = module;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public Interceptor get() {
    // The SPUtils instance is fetched anew on every call and handed straight to the module, so
    // whatever the interceptor reads from it comes from that provider.
    return provideInterceptorCommon(module, spUtilsProvider.get());
  }

  public static AppModule_ProvideInterceptorCommonFactory create(AppModule module,
      Provider<SPUtils> spUtilsProvider) {
    return new AppModule_ProvideInterceptorCommonFactory(module, spUtilsProvider);
  }

  public static Interceptor provideInterceptorCommon(AppModule instance, SPUtils spUtils) {
    return Preconditions.checkNotNull(instance.provideInterceptorCommon(spUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
