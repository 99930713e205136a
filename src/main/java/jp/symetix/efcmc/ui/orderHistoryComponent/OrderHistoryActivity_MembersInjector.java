/*
 * Sets the ViewModel factory field of an OrderHistoryActivity from one Dagger provider.
 * injectMembers reads the provider on each call and passes the value to the static setter, which
 * callers can also use with a factory they already hold.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderHistoryActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderHistoryActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderHistoryActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    // The provider is queried on every injection, so its scoping decides whether repeated
    // injections share one factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderHistoryActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
