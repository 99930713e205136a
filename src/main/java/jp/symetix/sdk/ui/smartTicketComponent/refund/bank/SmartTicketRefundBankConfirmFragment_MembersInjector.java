/*
 * Injects SmartTicketRefundBankConfirmFragment by reusing the refund confirm base fragment's
 * injectFactory. The factory therefore lands in the field inherited from
 * SmartTicketRefundConfirmBaseFragment, and no injectFactory of its own is declared here.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bank;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment_MembersInjector;

public final class SmartTicketRefundBankConfirmFragment_MembersInjector implements MembersInjector<SmartTicketRefundBankConfirmFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundBankConfirmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundBankConfirmFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundBankConfirmFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundBankConfirmFragment instance) {
    // Passing this fragment to the base method compiles because it is a
    // SmartTicketRefundConfirmBaseFragment. A fresh factory is requested from the Provider for
    // each call.
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
