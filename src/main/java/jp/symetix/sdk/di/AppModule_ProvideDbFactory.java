/*
 * Supplies the CommonDatabase by passing the Application from its provider to the module's
 * provideDb, and null-checks the result.
 */
package jp.symetix.sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.CommonDatabase;

public final class AppModule_ProvideDbFactory implements Factory<CommonDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CommonDatabase get() {
    // Each call asks the provider for the Application and calls provideDb again. Any reuse of the
    // database must come from the module or from the graph's scoping.
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static CommonDatabase provideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideDb(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
