/*
 * Supplies a RetrofitService by asking AppModule to build it from a Retrofit instance. On each
 * get, the factory pulls that Retrofit from its Provider. The static method holds the real logic,
 * so code that already has a module and a Retrofit can skip the factory object.
 */
package jp.symetix.efcmc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.api.RetrofitService;

import retrofit2.Retrofit;

public final class AppModule_ProvideService$efcmc_productionPublishReleaseFactory implements Factory<RetrofitService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideService$efcmc_productionPublishReleaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    // A Retrofit is requested from the provider on every call, so whether the same client is
    // reused depends on that provider's scope.
    return provideService$efcmc_productionPublishRelease(module, retrofitProvider.get());
  }

  public static AppModule_ProvideService$efcmc_productionPublishReleaseFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideService$efcmc_productionPublishReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitService provideService$efcmc_productionPublishRelease(AppModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException with the given
    // message, so a broken binding fails here rather than at first use.
    return Preconditions.checkNotNull(instance.provideService$efcmc_productionPublishRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
