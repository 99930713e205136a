/*
 * Fills the ViewModelProvider.Factory field of SmartTicketDistributionMailFragment. injectMembers
 * obtains a factory from the stored provider, and injectFactory does only the assignment.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.mail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketDistributionMailFragment_MembersInjector implements MembersInjector<SmartTicketDistributionMailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketDistributionMailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketDistributionMailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketDistributionMailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketDistributionMailFragment instance) {
    // The provider is asked afresh each time, so injecting one fragment more than once overwrites
    // the field with the provider's latest result.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketDistributionMailFragment instance,
      ViewModelProvider.Factory factory) {
    // The field is assigned from outside the fragment within the same package, so it must stay
    // non-private.
    instance.factory = factory;
  }
}
