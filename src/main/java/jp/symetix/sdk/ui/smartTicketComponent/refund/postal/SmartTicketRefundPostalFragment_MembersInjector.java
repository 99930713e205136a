/*
 * Gives a postal refund fragment the view model factory it needs. injectMembers pulls one factory
 * from the stored provider and routes it through the static injectFactory. That method can also be
 * called on its own to set a factory directly, without building an injector.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.postal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketRefundPostalFragment_MembersInjector implements MembersInjector<SmartTicketRefundPostalFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundPostalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundPostalFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundPostalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundPostalFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketRefundPostalFragment instance,
      ViewModelProvider.Factory factory) {
    // The field is assigned directly with no null check, replacing any factory set earlier.
    instance.factory = factory;
  }
}
