/*
 * Puts a ViewModelProvider.Factory into a SelectDeliveryFragment. injectMembers gets the factory
 * from the stored provider and hands it to injectFactory, which assigns the fragment's field.
 */
package jp.symetix.efcmc.ui.selectDeliveryFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDeliveryFragment_MembersInjector implements MembersInjector<SelectDeliveryFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SelectDeliveryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectDeliveryFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectDeliveryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectDeliveryFragment instance) {
    // A provider lookup happens on every call, so the injector itself keeps no factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectDeliveryFragment instance,
      ViewModelProvider.Factory factory) {
    // Stores the argument as it is, null included, over any earlier value.
    instance.factory = factory;
  }
}
