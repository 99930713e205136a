/*
 * Dagger factory that produces the AppDatabase by passing the Application and a Moshi instance,
 * each fetched from its provider, to AppModule.provideDb. Each get() pulls both dependencies and
 * runs the module method again. A null result from the module raises a NullPointerException.
 */
package jp.symetix.efcmc.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.efcmc.core.data.AppDatabase;

public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppDatabase get() {
    // Providers are resolved in argument order, Application before Moshi, and nothing is kept
    // between calls.
    return provideDb(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider, moshiProvider);
  }

  public static AppDatabase provideDb(AppModule module, Application app, Moshi moshi) {
    return Preconditions.checkNotNull(module.provideDb(app, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
