/*
 * Injects a ViewModelProvider.Factory into a postal refund confirmation fragment using Dagger's
 * MembersInjector contract. No field is written here. injectMembers obtains a factory from the
 * provider and delegates to the shared base confirmation fragment injector, which sets the field
 * inherited from that base class.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund.postal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.smartTicketComponent.refund.SmartTicketRefundConfirmBaseFragment_MembersInjector;

public final class SmartTicketRefundPostalConfirmFragment_MembersInjector implements MembersInjector<SmartTicketRefundPostalConfirmFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundPostalConfirmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundPostalConfirmFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundPostalConfirmFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundPostalConfirmFragment instance) {
    // Each call fetches a fresh value from the provider; a scoped provider returns the same
    // factory every time.
    SmartTicketRefundConfirmBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
