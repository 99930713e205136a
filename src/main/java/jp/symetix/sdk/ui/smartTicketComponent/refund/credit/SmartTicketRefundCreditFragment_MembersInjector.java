/*
 * Sets the factory field of a credit refund fragment so the fragment can build its view models.
 * injectMembers reads one factory from the held provider and passes it to the static
 * injectFactory. Callers can also call injectFactory directly to assign a factory without going
 * through a provider.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.credit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketRefundCreditFragment_MembersInjector implements MembersInjector<SmartTicketRefundCreditFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundCreditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundCreditFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundCreditFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundCreditFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketRefundCreditFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct field write, so the field must be reachable from this package; a null argument is
    // stored unchecked.
    instance.factory = factory;
  }
}
