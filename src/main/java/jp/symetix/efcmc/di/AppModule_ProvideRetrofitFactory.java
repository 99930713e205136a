/*
 * Dagger factory that builds a Retrofit instance by passing a Moshi and an OkHttpClient, each
 * pulled from its provider, to AppModule.provideRetrofit. The OkHttpClient provider is resolved on
 * every get(), so a client is requested whenever a Retrofit is built. A null from the module
 * raises a NullPointerException.
 */
package jp.symetix.efcmc.di;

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
    // Moshi is fetched before the OkHttpClient, and neither is cached by this factory.
    return provideRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppModule module, Moshi moshi, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(module.provideRetrofit(moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
