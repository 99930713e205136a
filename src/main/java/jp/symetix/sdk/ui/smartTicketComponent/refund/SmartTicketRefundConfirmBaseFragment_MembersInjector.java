/*
 * Sets the ViewModelProvider.Factory field declared on SmartTicketRefundConfirmBaseFragment. The
 * bank and bill confirm fragment injectors also call its static injectFactory, so all three
 * fragment types get the field set through this one method. Renaming or retyping that field
 * therefore affects all three injectors.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketRefundConfirmBaseFragment_MembersInjector implements MembersInjector<SmartTicketRefundConfirmBaseFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketRefundConfirmBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketRefundConfirmBaseFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketRefundConfirmBaseFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundConfirmBaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketRefundConfirmBaseFragment instance,
      ViewModelProvider.Factory factory) {
    // The parameter type is the base fragment, so subclasses passed in have the inherited field
    // written here. The field cannot be private.
    instance.factory = factory;
  }
}
