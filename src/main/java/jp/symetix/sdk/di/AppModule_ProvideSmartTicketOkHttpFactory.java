/*
 * Builds the smart-ticket OkHttpClient by pulling a Moshi and a logging interceptor from its
 * providers and passing both to AppModule. Nothing is cached here, so each get() asks both
 * providers again and calls the module once more. Whether the instances are shared between calls
 * depends on the providers handed to create.
 */
package jp.symetix.sdk.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the smart-ticket OkHttp client.
 */
public final class AppModule_ProvideSmartTicketOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AppModule_ProvideSmartTicketOkHttpFactory(AppModule module, Provider<Moshi> moshiProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so moshiProvider is asked before
    // loggingInterceptorProvider on each call.
    return provideSmartTicketOkHttp(module, moshiProvider.get(), loggingInterceptorProvider.get());
  }

  public static AppModule_ProvideSmartTicketOkHttpFactory create(AppModule module, Provider<Moshi> moshiProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AppModule_ProvideSmartTicketOkHttpFactory(module, moshiProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideSmartTicketOkHttp(AppModule instance, Moshi moshi, HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module becomes a NullPointerException with this message, so injection
    // fails at once instead of passing null on.
    return Preconditions.checkNotNull(instance.provideSmartTicketOkHttp(moshi, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
