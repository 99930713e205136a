/*
 * Builds the smart-ticket Retrofit from a Moshi and an OkHttpClient taken from its providers,
 * through AppModule. Each get() asks both providers again and calls the module again, without
 * caching here. The client and Moshi it receives are whatever the providers passed to create
 * return.
 */
package jp.symetix.sdk.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for the smart-ticket Retrofit.
 */
public final class AppModule_ProvideSmartTicketRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideSmartTicketRetrofitFactory(AppModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked on each call, left to right, so Moshi is fetched before the client.
    return provideSmartTicketRetrofit(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideSmartTicketRetrofitFactory create(AppModule module, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideSmartTicketRetrofitFactory(module, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideSmartTicketRetrofit(AppModule instance, Moshi moshi, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSmartTicketRetrofit(moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
