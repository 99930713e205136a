/*
 * Sets the ViewModel factory field on a RegisterEmailConfirmationFragment from a provider, by
 * direct field assignment. The fragment must be injected before it reads the field.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailConfirmationFragment_MembersInjector implements MembersInjector<RegisterEmailConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RegisterEmailConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterEmailConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RegisterEmailConfirmationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterEmailConfirmationFragment instance) {
    // The provider is read once per injection. Injecting the same fragment twice reassigns the
    // field, so it may end up holding a different factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RegisterEmailConfirmationFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
