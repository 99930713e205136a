/*
 * Sets the ViewModel factory field on a RegisterFragment from a provider. The fragment must be
 * injected before it reads that field.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RegisterFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RegisterFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Each injection performs a new provider lookup and overwrites whatever factory the fragment
    // already held.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RegisterFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
