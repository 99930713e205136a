/*
 * Dagger factory that assembles the OkHttpClient from four parts: the default-headers Interceptor,
 * an HttpLoggingInterceptor, the ExchangeTokenAuthenticator and the AppMeInterceptor. get() pulls
 * each part from its own provider and passes them to AppModule.provideOkHttp, whose result must
 * not be null. All four providers are resolved before the module runs, so a failure in any of them
 * surfaces here before a client exists.
 */
package jp.symetix.efcmc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.remote.AppMeInterceptor;
import jp.symetix.efcmc.core.repository.remote.ExchangeTokenAuthenticator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Interceptor> defaultHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ExchangeTokenAuthenticator> authenticatorProvider;

  private final Provider<AppMeInterceptor> appMeInterceptorProvider;

  public AppModule_ProvideOkHttpFactory(AppModule module,
      Provider<Interceptor> defaultHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ExchangeTokenAuthenticator> authenticatorProvider,
      Provider<AppMeInterceptor> appMeInterceptorProvider) {
    this.module = module;
    this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appMeInterceptorProvider = appMeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called in parameter order, and it is the module method that decides how each
    // part is attached to the client.
    return provideOkHttp(module, defaultHeadersInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get(), appMeInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module,
      Provider<Interceptor> defaultHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ExchangeTokenAuthenticator> authenticatorProvider,
      Provider<AppMeInterceptor> appMeInterceptorProvider) {
    return new AppModule_ProvideOkHttpFactory(module, defaultHeadersInterceptorProvider, loggingInterceptorProvider, authenticatorProvider, appMeInterceptorProvider);
  }

  /**
   * Static entry for callers that already hold all four parts, applying the same null check as
   * get().
   */
  public static OkHttpClient provideOkHttp(AppModule module,
      Interceptor defaultHeadersInterceptor, HttpLoggingInterceptor loggingInterceptor,
      ExchangeTokenAuthenticator authenticator, AppMeInterceptor appMeInterceptor) {
    return Preconditions.checkNotNull(module.provideOkHttp(defaultHeadersInterceptor, loggingInterceptor, authenticator, appMeInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
