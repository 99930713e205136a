/*
 * Supplies the general Retrofit instance. get takes a Moshi and an OkHttpClient from their
 * providers and passes them to the module's provideRetrofit, throwing NullPointerException if that
 * returns null. It has the same shape as the authentication Retrofit factory, but it calls
 * provideRetrofit rather than provideAuthenticationRetrofit.
 */
package jp.symetix.sdk.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are fetched on each call in argument order, Moshi first and then the client.
    return provideRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, Moshi moshi,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(moshi, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
