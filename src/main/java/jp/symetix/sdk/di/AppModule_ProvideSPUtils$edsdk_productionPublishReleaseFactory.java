/*
 * Supplies SPUtils from the module's provideSPUtils$edsdk_productionPublishRelease, built from the
 * Application and a Moshi instance fetched from their providers. The factory stores only the
 * module and the two providers, and get does the work. The static method of the same name serves
 * callers that already hold both values.
 */
package jp.symetix.sdk.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class AppModule_ProvideSPUtils$edsdk_productionPublishReleaseFactory implements Factory<SPUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideSPUtils$edsdk_productionPublishReleaseFactory(AppModule module,
      Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SPUtils get() {
    // The Application is fetched before Moshi on each call, and this factory keeps neither the
    // providers' results nor the SPUtils.
    return provideSPUtils$edsdk_productionPublishRelease(module, appProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideSPUtils$edsdk_productionPublishReleaseFactory create(
      AppModule module, Provider<Application> appProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideSPUtils$edsdk_productionPublishReleaseFactory(module, appProvider, moshiProvider);
  }

  public static SPUtils provideSPUtils$edsdk_productionPublishRelease(AppModule instance,
      Application app, Moshi moshi) {
    // A null SPUtils from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSPUtils$edsdk_productionPublishRelease(app, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
