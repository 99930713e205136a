/*
 * Supplies a PreSaleFragment with its ViewModelProvider.Factory and its SPUtils. Each
 * injectMembers call takes one value from each stored provider and writes it through the static
 * setters.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class PreSaleFragment_MembersInjector implements MembersInjector<PreSaleFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public PreSaleFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<PreSaleFragment> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new PreSaleFragment_MembersInjector(factoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(PreSaleFragment instance) {
    // The factory is written before spUtils. No setter reads a field, so swapping them is
    // harmless, though a failing factory provider would leave spUtils unset.
    injectFactory(instance, factoryProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectFactory(PreSaleFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSpUtils(PreSaleFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
