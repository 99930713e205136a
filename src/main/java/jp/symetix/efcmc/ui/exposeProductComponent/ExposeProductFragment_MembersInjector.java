/*
 * Sets the ViewModel factory and SPUtils fields of an ExposeProductFragment from two Dagger
 * providers. injectMembers reads each provider once per call and hands the values to the static
 * setters, which callers holding values can also use directly. Both fields are written directly on
 * the fragment, so they need package-level or wider visibility.
 */
package jp.symetix.efcmc.ui.exposeProductComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.utils.SPUtils;

public final class ExposeProductFragment_MembersInjector implements MembersInjector<ExposeProductFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ExposeProductFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<ExposeProductFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new ExposeProductFragment_MembersInjector(factoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(ExposeProductFragment instance) {
    // The factory is assigned first and SPUtils second. Each call asks the providers again, so
    // provider scoping decides whether the same objects come back.
    injectFactory(instance, factoryProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectFactory(ExposeProductFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSpUtils(ExposeProductFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
