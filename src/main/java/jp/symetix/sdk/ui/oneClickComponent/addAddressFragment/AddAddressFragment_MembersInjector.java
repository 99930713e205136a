/*
 * Fills an AddAddressFragment's sp and factory fields through Dagger's MembersInjector contract.
 * The providers are stored once, and each injectMembers call takes one value from each and writes
 * it through a static setter.
 */
package jp.symetix.sdk.ui.oneClickComponent.addAddressFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  private final Provider<SPUtils> spProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddAddressFragment_MembersInjector(Provider<SPUtils> spProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.spProvider = spProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddAddressFragment> create(Provider<SPUtils> spProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddAddressFragment_MembersInjector(spProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AddAddressFragment instance) {
    // Calls get() on each provider at injection time, so the fragment receives whatever instance
    // each binding supplies at that moment. The two assignments do not depend on each other.
    injectSp(instance, spProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSp(AddAddressFragment instance, SPUtils sp) {
    instance.sp = sp;
  }

  public static void injectFactory(AddAddressFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
