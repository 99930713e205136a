/*
 * Supplies ApiCommonService by handing the Retrofit from its provider to the module's
 * provideService$stamprally_release; a null service raises a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import com.cyrifen.stamprally.core.api.ApiCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideService$stamprally_releaseFactory implements Factory<ApiCommonService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideService$stamprally_releaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCommonService get() {
    // Each call resolves Retrofit first, which may pull Moshi, the OkHttpClient and its
    // interceptors, before the module creates the service; nothing is cached here.
    return provideService$stamprally_release(module, retrofitProvider.get());
  }

  public static AppModule_ProvideService$stamprally_releaseFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideService$stamprally_releaseFactory(module, retrofitProvider);
  }

  public static ApiCommonService provideService$stamprally_release(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideService$stamprally_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
