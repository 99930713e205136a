/*
 * Turns a Retrofit taken from its provider into the SmartTicketService through AppModule. Nothing
 * is cached, so each get() fetches a Retrofit and calls the module again.
 */
package jp.symetix.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.symetix.sdk.core.api.SmartTicketService;
import retrofit2.Retrofit;

/**
 * Factory for the smart-ticket service.
 */
public final class AppModule_ProvideSmartTicketServiceFactory implements Factory<SmartTicketService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideSmartTicketServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartTicketService get() {
    // Whether the same Retrofit comes back each time depends on the provider passed to create.
    return provideSmartTicketService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideSmartTicketServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideSmartTicketServiceFactory(module, retrofitProvider);
  }

  public static SmartTicketService provideSmartTicketService(AppModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException with this message, so a caller
    // never receives null.
    return Preconditions.checkNotNull(instance.provideSmartTicketService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
