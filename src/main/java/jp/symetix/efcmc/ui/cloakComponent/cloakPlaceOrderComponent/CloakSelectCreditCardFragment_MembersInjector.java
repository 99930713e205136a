package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a CloakSelectCreditCardFragment its ViewModelProvider.Factory, pulled from a Provider each
 * time injectMembers runs. The static injectFactory does only the field assignment, so other code
 * can call it directly.
 */
public final class CloakSelectCreditCardFragment_MembersInjector implements MembersInjector<CloakSelectCreditCardFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloakSelectCreditCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloakSelectCreditCardFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloakSelectCreditCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CloakSelectCreditCardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CloakSelectCreditCardFragment instance,
      ViewModelProvider.Factory factory) {
    // The field is written from outside the fragment, so it cannot be private.
    instance.factory = factory;
  }
}
