/*
 * Sets the ViewModel factory field on a ResendEmailDialogFragment from a provider. The dialog must
 * be injected before it reads that field.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResendEmailDialogFragment_MembersInjector implements MembersInjector<ResendEmailDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ResendEmailDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ResendEmailDialogFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ResendEmailDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ResendEmailDialogFragment instance) {
    // The provider is asked once per injection. Injecting the same dialog again overwrites the
    // field with the provider's current result.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ResendEmailDialogFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
