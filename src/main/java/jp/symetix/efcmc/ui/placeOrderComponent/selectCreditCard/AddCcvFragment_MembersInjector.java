/*
 * Sets an AddCcvFragment's factory field from a ViewModelProvider.Factory Provider; create and the
 * constructor only store that Provider, and no value is drawn from it until injectMembers runs.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCcvFragment_MembersInjector implements MembersInjector<AddCcvFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddCcvFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddCcvFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddCcvFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddCcvFragment instance) {
    // One get() per call, so each injected fragment receives the value the provider returns at
    // that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddCcvFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
