/*
 * Sets the factory and sp fields on an existing PaymentFragment. injectMembers reads the two
 * Providers kept since create and passes the values to injectFactory and injectSp, which write the
 * fields directly.
 */
package jp.symetix.sdk.ui.paymentComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SPUtils> spProvider;

  public PaymentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SPUtils> spProvider) {
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<SPUtils> spProvider) {
    return new PaymentFragment_MembersInjector(factoryProvider, spProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(PaymentFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSp(PaymentFragment instance, SPUtils sp) {
    // The SPUtils field in this fragment is named sp, not spUtils.
    instance.sp = sp;
  }
}
