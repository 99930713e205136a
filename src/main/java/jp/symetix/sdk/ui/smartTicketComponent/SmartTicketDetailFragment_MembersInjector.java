/*
 * Injects a ViewModelProvider.Factory into a SmartTicketDetailFragment. injectMembers reads the
 * held provider and delegates to the static injectFactory, which simply writes the fragment's
 * field.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTicketDetailFragment_MembersInjector implements MembersInjector<SmartTicketDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmartTicketDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmartTicketDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmartTicketDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketDetailFragment instance) {
    // The provider is read anew on every injection, so a second call may replace the fragment's
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmartTicketDetailFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
