/*
 * Fills the ViewModelProvider.Factory field of SmartTicketDistributionConfirmFragment.
 * injectMembers pulls a factory from the stored provider, and injectFactory performs the plain
 * assignment when a factory is already at hand.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketDistributionConfirmFragment_MembersInjector implements MembersInjector<SmartTicketDistributionConfirmFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketDistributionConfirmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketDistributionConfirmFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketDistributionConfirmFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketDistributionConfirmFragment instance) {
    // The provider is asked on every injection, so repeated injection of one fragment replaces the
    // field with the provider's current result.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketDistributionConfirmFragment instance,
      ViewModelProvider.Factory factory) {
    // This is a direct field write from a class in the same package, so the fragment's factory
    // field must not become private.
    instance.factory = factory;
  }
}
