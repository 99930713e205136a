/*
 * Assembles the OkHttpClient from three interceptors: get() resolves the common, the basic-auth
 * and the logging interceptor from their providers, in that order, and passes them to the module's
 * provideOkHttp. A null client is rejected with a NullPointerException. The client therefore
 * depends, through its providers, on SPUtils and on whatever the module needs for each
 * interceptor.
 */
package com.cyrifen.stamprally.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Interceptor> interceptorCommonProvider;

  private final Provider<Interceptor> interceptorBasicAuthProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // The two Provider<Interceptor> parameters share one type and differ only by position, so
  // swapping them in create or here still compiles yet hands each interceptor to the wrong
  // argument.
  public AppModule_ProvideOkHttpFactory(AppModule module,
      Provider<Interceptor> interceptorCommonProvider,
      Provider<Interceptor> interceptorBasicAuthProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.interceptorCommonProvider = interceptorCommonProvider;
    this.interceptorBasicAuthProvider = interceptorBasicAuthProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: every call resolves all three providers and builds a new client
    // through the module.
    return provideOkHttp(module, interceptorCommonProvider.get(), interceptorBasicAuthProvider.get(), loggingInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module,
      Provider<Interceptor> interceptorCommonProvider,
      Provider<Interceptor> interceptorBasicAuthProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AppModule_ProvideOkHttpFactory(module, interceptorCommonProvider, interceptorBasicAuthProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(AppModule instance, Interceptor interceptorCommon,
      Interceptor interceptorBasicAuth, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttp(interceptorCommon, interceptorBasicAuth, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
