/*
 * Sets the ViewModel factory field of an OrderHistoryListFragment from a single Dagger provider.
 * Each injectMembers call reads the provider once and passes the value to the static setter.
 * Callers holding a factory can call that setter directly, and the field must be visible from this
 * package.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryListFragment_MembersInjector implements MembersInjector<OrderHistoryListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderHistoryListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderHistoryListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderHistoryListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderHistoryListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderHistoryListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
