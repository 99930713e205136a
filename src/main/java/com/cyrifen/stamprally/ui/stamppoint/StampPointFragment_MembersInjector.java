/*
 * Sets the view-model factory field on a StampPointFragment. injectMembers asks the stored
 * provider for a factory value and hands it to the static injectViewModelFactory, which writes the
 * field directly.
 */
package com.cyrifen.stamprally.ui.stamppoint;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampPointFragment_MembersInjector implements MembersInjector<StampPointFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StampPointFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StampPointFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StampPointFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StampPointFragment instance) {
    // Each injection calls get() again, so whether fragments share one factory depends on how the
    // supplied provider behaves.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StampPointFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
