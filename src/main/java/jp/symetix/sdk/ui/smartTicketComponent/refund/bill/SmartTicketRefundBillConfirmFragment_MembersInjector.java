/*
 * Injects SmartTicketRefundBillConfirmFragment through the refund confirm base fragment's
 * injectFactory. The factory is stored in the field the fragment inherits from
 * SmartTicketRefundConfirmBaseFragment, so this class keeps only the Provider and the entry
 * points.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.bill;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment_MembersInjector;

public final class SmartTicketRefundBillConfirmFragment_MembersInjector implements MembersInjector<SmartTicketRefundBillConfirmFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundBillConfirmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundBillConfirmFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundBillConfirmFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundBillConfirmFragment instance) {
    // Works because the bill confirm fragment is a SmartTicketRefundConfirmBaseFragment. Each
    // injection asks factoryProvider for a factory again, so bill and bank confirm fragments share
    // the same write logic.
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
