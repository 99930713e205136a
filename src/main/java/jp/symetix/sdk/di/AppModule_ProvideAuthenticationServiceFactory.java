/*
 * Supplies RetrofitAuthenticationService by taking a Retrofit from its provider and handing it to
 * the module's provideAuthenticationService. A null result is rejected.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.sdk.core.api.RetrofitAuthenticationService;

import retrofit2.Retrofit;

public final class AppModule_ProvideAuthenticationServiceFactory implements Factory<RetrofitAuthenticationService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAuthenticationServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitAuthenticationService get() {
    // A Retrofit is requested from the provider every time get runs, so the service is built anew
    // on each call unless that provider or the module reuses objects.
    return provideAuthenticationService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideAuthenticationServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAuthenticationServiceFactory(module, retrofitProvider);
  }

  public static RetrofitAuthenticationService provideAuthenticationService(AppModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthenticationService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
