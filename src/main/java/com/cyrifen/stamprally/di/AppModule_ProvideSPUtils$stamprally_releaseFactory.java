/*
 * Supplies SPUtils by passing the Application and the Moshi instance from their providers to the
 * module's provideSPUtils$stamprally_release; a null result raises a NullPointerException. The
 * same Application and Moshi providers also feed the database factory, and SPUtils in turn feeds
 * the common interceptor factory.
 */
package com.cyrifen.stamprally.di;

import android.app.Application;

import com.cyrifen.stamprally.utils.SPUtils;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSPUtils$stamprally_releaseFactory implements Factory<SPUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideSPUtils$stamprally_releaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SPUtils get() {
    // Both providers are queried on every call, Application first; this class keeps no reference
    // to what the module returns.
    return provideSPUtils$stamprally_release(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSPUtils$stamprally_releaseFactory create(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSPUtils$stamprally_releaseFactory(module, appProvider, moshiProvider);
  }

  public static SPUtils provideSPUtils$stamprally_release(AppModule instance, Application application,
      Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideSPUtils$stamprally_release(application, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
