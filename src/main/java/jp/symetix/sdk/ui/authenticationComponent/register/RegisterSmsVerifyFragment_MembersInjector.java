/*
 * Sets the ViewModel factory field on a RegisterSmsVerifyFragment from a provider. The fragment
 * must be injected before it reads that field.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSmsVerifyFragment_MembersInjector implements MembersInjector<RegisterSmsVerifyFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RegisterSmsVerifyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterSmsVerifyFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RegisterSmsVerifyFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterSmsVerifyFragment instance) {
    // Queries the provider on every injection, so repeating it can replace the stored factory with
    // another instance.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RegisterSmsVerifyFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
