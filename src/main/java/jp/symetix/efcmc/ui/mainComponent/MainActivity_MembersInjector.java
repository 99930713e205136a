/*
 * Dagger members injector that sets a MainActivity's factory field to the
 * ViewModelProvider.Factory its provider supplies.
 */
package jp.symetix.efcmc.ui.mainComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's factory field from the provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on each call, so each injected activity gets whatever the
    // provider yields at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MainActivity instance, ViewModelProvider.Factory factory) {
    // Assigns the field directly, so it cannot be private.
    instance.factory = factory;
  }
}
