/*
 * Injects a DeliverySelectDateTimeFragment with its ViewModelProvider.Factory: create wraps the
 * given Provider in a new injector, and each injectMembers call reads that Provider once and
 * stores the result in the fragment's factory field.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectDateFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverySelectDateTimeFragment_MembersInjector implements MembersInjector<DeliverySelectDateTimeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DeliverySelectDateTimeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliverySelectDateTimeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DeliverySelectDateTimeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeliverySelectDateTimeFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Calling this again on the same fragment replaces the earlier factory; the field keeps only the
   * last value written.
   */
  public static void injectFactory(DeliverySelectDateTimeFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
