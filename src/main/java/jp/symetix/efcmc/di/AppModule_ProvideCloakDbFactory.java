/*
 * Dagger factory that asks AppModule.provideCloakDb for a CloakDatabase, fetching the Application
 * from its provider on each get() and throwing a NullPointerException if the module returns null.
 */
package jp.symetix.efcmc.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.data.CloakDatabase;

public final class AppModule_ProvideCloakDbFactory implements Factory<CloakDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideCloakDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CloakDatabase get() {
    // Nothing is cached here, so each call runs the module method again with a freshly fetched
    // Application.
    return provideCloakDb(module, appProvider.get());
  }

  public static AppModule_ProvideCloakDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideCloakDbFactory(module, appProvider);
  }

  public static CloakDatabase provideCloakDb(AppModule module, Application app) {
    return Preconditions.checkNotNull(module.provideCloakDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
