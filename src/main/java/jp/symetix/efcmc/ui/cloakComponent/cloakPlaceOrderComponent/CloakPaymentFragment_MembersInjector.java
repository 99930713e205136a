/*
 * Sets the factory field of a CloakPaymentFragment to a ViewModelProvider.Factory obtained from a
 * Provider when injectMembers runs. The static injectFactory performs the bare assignment and
 * needs no injector instance.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloakPaymentFragment_MembersInjector implements MembersInjector<CloakPaymentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloakPaymentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloakPaymentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloakPaymentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CloakPaymentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CloakPaymentFragment instance,
      ViewModelProvider.Factory factory) {
    // This assignment comes from outside the fragment class, so the field cannot be private.
    instance.factory = factory;
  }
}
