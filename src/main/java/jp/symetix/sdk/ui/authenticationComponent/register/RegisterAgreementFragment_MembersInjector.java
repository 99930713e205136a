/*
 * Sets the ViewModel factory field on a RegisterAgreementFragment from a provider. The fragment
 * must be injected before it uses that field.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAgreementFragment_MembersInjector implements MembersInjector<RegisterAgreementFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RegisterAgreementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterAgreementFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RegisterAgreementFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterAgreementFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment twice can
    // overwrite the field with a different factory.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private in the fragment.
   */
  public static void injectFactory(RegisterAgreementFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
