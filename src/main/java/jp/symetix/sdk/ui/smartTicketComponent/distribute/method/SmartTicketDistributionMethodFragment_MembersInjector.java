/*
 * Fills the ViewModelProvider.Factory field of SmartTicketDistributionMethodFragment.
 * injectMembers takes a factory from the stored provider, and injectFactory performs the plain
 * assignment for callers that already hold one.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.method;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketDistributionMethodFragment_MembersInjector implements MembersInjector<SmartTicketDistributionMethodFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketDistributionMethodFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketDistributionMethodFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketDistributionMethodFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketDistributionMethodFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns then.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketDistributionMethodFragment instance,
      ViewModelProvider.Factory factory) {
    // This writes the field directly from another class in the same package, so the fragment's
    // factory field has to keep at least package visibility.
    instance.factory = factory;
  }
}
