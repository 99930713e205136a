/*
 * Sets the factory field of a CloakSelectStockFragment to a ViewModelProvider.Factory that
 * injectMembers fetches from its Provider. The static injectFactory is the bare assignment and can
 * be used without an injector instance.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloakSelectStockFragment_MembersInjector implements MembersInjector<CloakSelectStockFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloakSelectStockFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloakSelectStockFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloakSelectStockFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CloakSelectStockFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CloakSelectStockFragment instance,
      ViewModelProvider.Factory factory) {
    // This direct assignment from another class requires that the fragment's field not be private.
    instance.factory = factory;
  }
}
