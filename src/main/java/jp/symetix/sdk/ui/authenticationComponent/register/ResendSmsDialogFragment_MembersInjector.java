/*
 * Sets the ViewModel factory field on a ResendSmsDialogFragment from a provider. The dialog must
 * be injected before it reads that field.
 */
package jp.symetix.sdk.ui.authenticationComponent.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResendSmsDialogFragment_MembersInjector implements MembersInjector<ResendSmsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ResendSmsDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ResendSmsDialogFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ResendSmsDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ResendSmsDialogFragment instance) {
    // Each injection performs a fresh provider lookup, so repeating it can replace the factory the
    // dialog already holds.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ResendSmsDialogFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
