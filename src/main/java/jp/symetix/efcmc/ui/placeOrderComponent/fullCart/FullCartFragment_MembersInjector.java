/*
 * Injects both fields a FullCartFragment needs: the SPUtils field it inherits from
 * BaseFullCartFragment and its own ViewModelProvider.Factory. injectMembers pulls one value from
 * each held Provider and writes them in a fixed order, base-class field first.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.fullCart;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.utils.SPUtils;

public final class FullCartFragment_MembersInjector implements MembersInjector<FullCartFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FullCartFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FullCartFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FullCartFragment_MembersInjector(spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FullCartFragment instance) {
    // Reuses the base injector's static setter rather than writing the inherited field here, so
    // both injectors assign spUtils the same way.
    BaseFullCartFragment_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FullCartFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
