/*
 * Fills the factory field of a CloakActivity with a ViewModelProvider.Factory, taken from a
 * Provider when injectMembers runs. The static injectFactory does only the field write, so other
 * code can set the field without this object.
 */
package jp.symetix.efcmc.ui.cloakComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloakActivity_MembersInjector implements MembersInjector<CloakActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CloakActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CloakActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CloakActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CloakActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CloakActivity instance, ViewModelProvider.Factory factory) {
    // This is a direct field assignment from another class, so the field on CloakActivity cannot
    // be private.
    instance.factory = factory;
  }
}
