/*
 * Sets the ViewModel factory field of an OrderHistoryDetailFragment from one Dagger provider.
 * injectMembers reads the provider once per call and passes the value to the static setter.
 * Callers with a factory in hand can use that setter directly, and the field must be reachable
 * from this package.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryDetailFragment_MembersInjector implements MembersInjector<OrderHistoryDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderHistoryDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderHistoryDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderHistoryDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderHistoryDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderHistoryDetailFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
