/*
 * Sets the factory field of a DeliveryMethodInfoFragment to a ViewModelProvider.Factory.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.deliveryMethodInfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryMethodInfoFragment_MembersInjector implements MembersInjector<DeliveryMethodInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DeliveryMethodInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryMethodInfoFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DeliveryMethodInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeliveryMethodInfoFragment instance) {
    // The provider is asked anew on each call, so two injected fragments get whatever it returns
    // each time, which may or may not be the same factory object.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DeliveryMethodInfoFragment instance,
      ViewModelProvider.Factory factory) {
    // A null instance makes this field write throw NullPointerException.
    instance.factory = factory;
  }
}
