/*
 * Sets the ViewModelProvider.Factory field on SmartTicketRefundBankFragment. Unlike the bank
 * confirm injector, it does not go through the refund confirm base injector. Instead it writes the
 * field through its own static injectFactory, with the field reached via this fragment type.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bank;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketRefundBankFragment_MembersInjector implements MembersInjector<SmartTicketRefundBankFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundBankFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundBankFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundBankFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundBankFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketRefundBankFragment instance,
      ViewModelProvider.Factory factory) {
    // Plain assignment with no check. Calling injectMembers twice leaves the factory from the
    // second call, and a null factory is stored unchanged.
    instance.factory = factory;
  }
}
