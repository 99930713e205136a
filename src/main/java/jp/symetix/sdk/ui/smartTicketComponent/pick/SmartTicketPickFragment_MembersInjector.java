/*
 * Hands SmartTicketPickFragment its ViewModelProvider.Factory. injectMembers reads one factory
 * from the stored Provider and passes it to injectFactory, which writes it straight into the
 * fragment's field.
 */
package jp.symetix.sdk.ui.smartTicketComponent.pick;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketPickFragment_MembersInjector implements MembersInjector<SmartTicketPickFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketPickFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketPickFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketPickFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketPickFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketPickFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct assignment, so the field must be visible from this package. There is no null check,
    // and each call overwrites the previous factory.
    instance.factory = factory;
  }
}
