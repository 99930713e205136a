/*
 * Sets the ViewModelProvider.Factory field on SmartTicketRefundBillFragment. injectMembers
 * resolves one factory from the stored Provider per call and passes it to this class's own static
 * injectFactory, not the base confirm injector.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bill;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketRefundBillFragment_MembersInjector implements MembersInjector<SmartTicketRefundBillFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundBillFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundBillFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundBillFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundBillFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketRefundBillFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct field write, so the field must be reachable from this package. Repeated injections
    // overwrite it, and a null value is kept as given.
    instance.factory = factory;
  }
}
