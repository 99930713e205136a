/*
 * Injects a ViewModelProvider.Factory into a credit refund confirmation fragment through Dagger's
 * MembersInjector contract. It has no setter of its own. injectMembers takes a factory from the
 * held provider and hands it to the base confirmation fragment's injector, which assigns the field
 * declared on that base class.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.credit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment_MembersInjector;

public final class SmartTicketRefundCreditConfirmFragment_MembersInjector implements MembersInjector<SmartTicketRefundCreditConfirmFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundCreditConfirmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundCreditConfirmFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundCreditConfirmFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundCreditConfirmFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one factory depends on how
    // the supplied provider is scoped.
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
