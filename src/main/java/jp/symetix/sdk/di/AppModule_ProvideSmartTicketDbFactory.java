/*
 * Supplies SmartTicketDatabase by passing the Application from its provider to the module's
 * provideSmartTicketDb.
 */
package jp.symetix.sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.symetix.sdk.core.data.SmartTicketDatabase;

public final class AppModule_ProvideSmartTicketDbFactory implements Factory<SmartTicketDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSmartTicketDbFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SmartTicketDatabase get() {
    // The provider is queried and the module is called on every get, so this factory never reuses
    // a database it returned before.
    return provideSmartTicketDb(module, appProvider.get());
  }

  public static AppModule_ProvideSmartTicketDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSmartTicketDbFactory(module, appProvider);
  }

  public static SmartTicketDatabase provideSmartTicketDb(AppModule instance, Application app) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSmartTicketDb(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
