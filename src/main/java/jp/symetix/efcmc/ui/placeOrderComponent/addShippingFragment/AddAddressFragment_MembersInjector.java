/*
 * Fills the factory field of an AddAddressFragment with a ViewModelProvider.Factory. The injector
 * holds one Provider and asks it for a value on every injectMembers call, while the static
 * injectFactory writes the field directly from a value the caller already has.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.addShippingFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddAddressFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddAddressFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddAddressFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddAddressFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddAddressFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
