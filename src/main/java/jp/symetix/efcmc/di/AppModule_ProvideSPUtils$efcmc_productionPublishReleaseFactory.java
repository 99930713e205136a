/*
 * Dagger factory for SPUtils, produced by AppModule.provideSPUtils$efcmc_productionPublishRelease
 * from the Application and a Moshi instance. get() fetches both from their providers on every call
 * and reruns the module method. The static provide method throws a NullPointerException if the
 * module returns null.
 */
package jp.symetix.efcmc.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.utils.SPUtils;

public final class AppModule_ProvideSPUtils$efcmc_productionPublishReleaseFactory implements Factory<SPUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideSPUtils$efcmc_productionPublishReleaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SPUtils get() {
    // Both dependencies are resolved eagerly, with no Lazy wrapping, unlike the repository in the
    // interceptor and authenticator factories.
    return provideSPUtils$efcmc_productionPublishRelease(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSPUtils$efcmc_productionPublishReleaseFactory create(
      AppModule module, Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSPUtils$efcmc_productionPublishReleaseFactory(module, appProvider, moshiProvider);
  }

  public static SPUtils provideSPUtils$efcmc_productionPublishRelease(AppModule module,
      Application app, Moshi moshi) {
    // The module method is called by the same suffixed name, so renaming it in AppModule requires
    // renaming this call too.
    return Preconditions.checkNotNull(module.provideSPUtils$efcmc_productionPublishRelease(app, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
