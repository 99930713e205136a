/*
 * Supplies the Retrofit instance: get() resolves Moshi and the OkHttpClient from their providers
 * and passes both to the module's provideRetrofit, rejecting a null result with a
 * NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Moshi is resolved before the OkHttpClient, and resolving the client can in turn resolve its
    // interceptors and SPUtils; no result is stored, so each call repeats this chain.
    return provideRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, Moshi moshi,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
