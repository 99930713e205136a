/*
 * Supplies RetrofitService by passing a Retrofit from its provider to the module's
 * provideService$edsdk_productionPublishRelease, and null-checks the result.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.sdk.core.api.RetrofitService;

import retrofit2.Retrofit;

public final class AppModule_ProvideService$edsdk_productionPublishReleaseFactory implements Factory<RetrofitService> {
  private final AppModule module;

  /**
   * Which Retrofit this provider yields depends on the binding the graph wires to it; this factory
   * takes no part in choosing it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideService$edsdk_productionPublishReleaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    // The provider is queried on every call, and the service is not cached here.
    return provideService$edsdk_productionPublishRelease(module, retrofitProvider.get());
  }

  public static AppModule_ProvideService$edsdk_productionPublishReleaseFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideService$edsdk_productionPublishReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitService provideService$edsdk_productionPublishRelease(AppModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideService$edsdk_productionPublishRelease(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
