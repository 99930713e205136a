/*
 * Fills the factory and spUtils fields of a PaymentContainerFragment that already exists. create
 * builds an injector holding the two Providers. injectMembers fetches one value from each and
 * hands it to injectFactory and then injectSpUtils, which assign the fields directly.
 */
package jp.symetix.sdk.ui.paymentComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class PaymentContainerFragment_MembersInjector implements MembersInjector<PaymentContainerFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public PaymentContainerFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<PaymentContainerFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new PaymentContainerFragment_MembersInjector(factoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentContainerFragment instance) {
    // The values are fetched on every call to injectMembers, so injecting the same fragment twice
    // can replace its fields with new objects.
    injectFactory(instance, factoryProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectFactory(PaymentContainerFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSpUtils(PaymentContainerFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
