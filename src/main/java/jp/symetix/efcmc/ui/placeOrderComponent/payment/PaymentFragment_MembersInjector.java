/*
 * Supplies a PaymentFragment with its ViewModelProvider.Factory by reading the held Provider in
 * injectMembers and assigning the result to the fragment's factory field.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PaymentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PaymentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field with no check, so a null factory passed here is stored as null.
   */
  public static void injectFactory(PaymentFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
