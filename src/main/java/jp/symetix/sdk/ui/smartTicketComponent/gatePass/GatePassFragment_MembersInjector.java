/*
 * Dagger member injection for GatePassFragment: create wraps a provider of the view model factory,
 * and each injectMembers call takes one factory from that provider and passes it to injectFactory,
 * which writes it into the fragment.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the view model factory field of a GatePassFragment.
 */
public final class GatePassFragment_MembersInjector implements MembersInjector<GatePassFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GatePassFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GatePassFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GatePassFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GatePassFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GatePassFragment instance, ViewModelProvider.Factory factory) {
    // Writes the field directly, so the fragment's factory field must be visible to this package.
    instance.factory = factory;
  }
}
