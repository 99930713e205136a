/*
 * Sets the single ViewModelProvider.Factory field of a TicketFragment from a stored Dagger
 * provider.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TicketFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TicketFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TicketFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TicketFragment instance) {
    // The provider is queried on every injectMembers call, so injecting two fragments makes two
    // get() calls. Whether they share a factory depends on that provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TicketFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
