/*
 * Sets the ViewModel factory field on a RegisterCreateProfileFragment from a provider. The
 * fragment must be injected before that field is read.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterCreateProfileFragment_MembersInjector implements MembersInjector<RegisterCreateProfileFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RegisterCreateProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterCreateProfileFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RegisterCreateProfileFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterCreateProfileFragment instance) {
    // A fresh provider lookup happens on each injection. Injecting the same fragment again
    // replaces the stored factory with the provider's current result.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RegisterCreateProfileFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
