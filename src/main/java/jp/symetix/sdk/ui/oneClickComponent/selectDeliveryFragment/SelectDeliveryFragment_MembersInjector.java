/*
 * Assigns a SelectDeliveryFragment's spUtils and factory fields from two providers captured when
 * create or the constructor makes the injector. injectMembers asks each provider for a value once
 * per call and writes it through the matching static setter. The setters can also be used alone
 * when a caller already has the value.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class SelectDeliveryFragment_MembersInjector implements MembersInjector<SelectDeliveryFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SelectDeliveryFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectDeliveryFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectDeliveryFragment_MembersInjector(spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelectDeliveryFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    // The factory is requested after spUtils is already stored, so a failure here leaves the
    // fragment half injected.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSpUtils(SelectDeliveryFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectFactory(SelectDeliveryFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
