/*
 * Writes a ViewModelProvider.Factory into a StampRallyFragment's viewModelFactory field.
 * injectMembers fetches the value from the stored provider and delegates to the static
 * injectViewModelFactory, which other code can also call with a value it already has.
 */
package com.cyrifen.stamprally.ui.stamprally;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampRallyFragment_MembersInjector implements MembersInjector<StampRallyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StampRallyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StampRallyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StampRallyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StampRallyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StampRallyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so the field must be visible within this package, and each
    // injection overwrites the previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
