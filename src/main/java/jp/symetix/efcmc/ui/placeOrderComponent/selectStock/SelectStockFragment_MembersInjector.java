/*
 * Sets a SelectStockFragment's factory field to the ViewModelProvider.Factory returned by the held
 * Provider, once per injectMembers call.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectStock;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStockFragment_MembersInjector implements MembersInjector<SelectStockFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SelectStockFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectStockFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectStockFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectStockFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Can be called directly with a ready factory, skipping the Provider; the instance must be
   * non-null or the assignment throws NullPointerException.
   */
  public static void injectFactory(SelectStockFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
