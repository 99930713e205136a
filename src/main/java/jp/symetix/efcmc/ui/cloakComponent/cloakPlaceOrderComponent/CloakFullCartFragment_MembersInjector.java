/*
 * Injects a CloakFullCartFragment in two steps. First, the BaseFullCartFragment injector fills the
 * SPUtils member that the fragment gets from its base type. Then the fragment's own
 * ViewModelProvider.Factory field is set. Each value is pulled from its Provider during
 * injectMembers.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.BaseFullCartFragment_MembersInjector;
import jp.symetix.efcmc.utils.SPUtils;

public final class CloakFullCartFragment_MembersInjector implements MembersInjector<CloakFullCartFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloakFullCartFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloakFullCartFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloakFullCartFragment_MembersInjector(spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CloakFullCartFragment instance) {
    // The base-type member is set first, following Dagger's order of injecting supertype members
    // before subtype members.
    BaseFullCartFragment_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This static setter only writes the field and can be called without an injector instance.
   */
  public static void injectFactory(CloakFullCartFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
