/*
 * Supplies the Retrofit instance for authentication calls. get fetches a Moshi and an OkHttpClient
 * from their providers and passes them to the module's provideAuthenticationRetrofit. create and
 * the constructor only store the module and providers, so nothing is built until get runs. The
 * static method lets callers supply both arguments directly.
 */
package jp.symetix.sdk.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideAuthenticationRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideAuthenticationRetrofitFactory(AppModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each call, and this factory does not cache the result.
    return provideAuthenticationRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideAuthenticationRetrofitFactory create(AppModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideAuthenticationRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideAuthenticationRetrofit(AppModule instance, Moshi moshi,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthenticationRetrofit(moshi, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
