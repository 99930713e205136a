/*
 * Fills the ViewModelProvider.Factory field of SmartTicketDistributionCancelFragment.
 * injectMembers takes a factory from the stored provider, and injectFactory does the bare
 * assignment for callers that already hold a factory.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketDistributionCancelFragment_MembersInjector implements MembersInjector<SmartTicketDistributionCancelFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketDistributionCancelFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketDistributionCancelFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketDistributionCancelFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketDistributionCancelFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketDistributionCancelFragment instance,
      ViewModelProvider.Factory factory) {
    // This writes the field directly from another class in the same package, so the fragment's
    // factory field has to stay non-private.
    instance.factory = factory;
  }
}
