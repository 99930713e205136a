/*
 * Fills a SelectCreditCardFragment's factory field with a ViewModelProvider.Factory taken from the
 * held Provider whenever injectMembers is called.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCreditCardFragment_MembersInjector implements MembersInjector<SelectCreditCardFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Only stores the Provider; nothing is fetched from it here, so the provider is not consulted
   * until a fragment is injected.
   */
  public SelectCreditCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectCreditCardFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectCreditCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectCreditCardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectCreditCardFragment instance,
      ViewModelProvider.Factory factory) {
    // Overwrites any factory the fragment already holds.
    instance.factory = factory;
  }
}
