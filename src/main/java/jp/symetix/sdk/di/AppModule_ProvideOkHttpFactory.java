/*
 * Builds the OkHttpClient from three dependencies: the Interceptor, an HttpLoggingInterceptor and
 * an AccessTokenAuthenticator. Each comes from its own provider and is passed in that order to the
 * module's provideOkHttp. The header interceptor is requested by the plain Interceptor type, so it
 * is whatever the graph binds to Interceptor. The result is null-checked before it is returned.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.sdk.ui.authenticationComponent.data.repository.remote.AccessTokenAuthenticator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Interceptor> defaultHeadersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> authenticatorProvider;

  public AppModule_ProvideOkHttpFactory(AppModule module,
      Provider<Interceptor> defaultHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AccessTokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are called on each get, so each call yields a client assembled from
    // freshly obtained dependencies unless those providers cache.
    return provideOkHttp(module, defaultHeadersInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module,
      Provider<Interceptor> defaultHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AccessTokenAuthenticator> authenticatorProvider) {
    return new AppModule_ProvideOkHttpFactory(module, defaultHeadersInterceptorProvider, loggingInterceptorProvider, authenticatorProvider);
  }

  /**
   * Static entry that lets a caller pass the three parts directly without a factory instance.
   */
  public static OkHttpClient provideOkHttp(AppModule instance,
      Interceptor defaultHeadersInterceptor, HttpLoggingInterceptor loggingInterceptor,
      AccessTokenAuthenticator authenticator) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOkHttp(defaultHeadersInterceptor, loggingInterceptor, authenticator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
