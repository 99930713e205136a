/*
 * Sets the factory field of a CloakAddCcvFragment; the Provider given to create is kept, and
 * injectMembers asks it for one ViewModelProvider.Factory each time a fragment is injected.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloakAddCcvFragment_MembersInjector implements MembersInjector<CloakAddCcvFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloakAddCcvFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloakAddCcvFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloakAddCcvFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CloakAddCcvFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static so a factory already in hand can be assigned without building this injector.
   */
  public static void injectFactory(CloakAddCcvFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
