/*
 * Sets the ViewModelProvider.Factory field of an AddCcvFragment, the only member this injector
 * fills.
 */
package jp.symetix.sdk.ui.oneClickComponent.addCcvFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCcvFragment_MembersInjector implements MembersInjector<AddCcvFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddCcvFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddCcvFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddCcvFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddCcvFragment instance) {
    // Asks the provider for the factory here rather than in the constructor, so creating the
    // injector does not yet request a factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddCcvFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
