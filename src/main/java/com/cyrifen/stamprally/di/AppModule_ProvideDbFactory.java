/*
 * Builds the AppDatabase for the graph: get() pulls the Application and the Moshi instance from
 * their providers and passes both to the module's provideDb, and checkNotNull turns a null
 * database into a NullPointerException.
 */
package com.cyrifen.stamprally.di;

import android.app.Application;

import com.cyrifen.stamprally.core.data.AppDatabase;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Both providers are resolved on every call, Application first, before the module method runs;
    // nothing is cached here, so repeated calls reach provideDb again.
    return provideDb(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider, moshiProvider);
  }

  public static AppDatabase provideDb(AppModule instance, Application app, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideDb(app, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
