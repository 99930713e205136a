/*
 * Gives a SelectPaymentFragment its ViewModelProvider.Factory. The stored provider is read in
 * injectMembers, and the resulting factory goes through injectFactory into the fragment's field.
 */
package jp.symetix.efcmc.ui.selectPaymentFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaymentFragment_MembersInjector implements MembersInjector<SelectPaymentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SelectPaymentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectPaymentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectPaymentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectPaymentFragment instance) {
    // Each injection fetches from the provider again instead of reusing an earlier result.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectPaymentFragment instance,
      ViewModelProvider.Factory factory) {
    // Usable on its own when a factory is already at hand; it does a plain field assignment.
    instance.factory = factory;
  }
}
