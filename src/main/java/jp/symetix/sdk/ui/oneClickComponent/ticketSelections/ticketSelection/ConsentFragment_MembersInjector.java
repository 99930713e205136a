/*
 * Sets the view-model factory field on a ConsentFragment that some other code has already created.
 * create wraps a Provider in a new injector. injectMembers asks that Provider for a factory at
 * call time and passes it to the static injectViewModelFactory, which writes the field directly.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConsentFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConsentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    // The factory is fetched on every call, so the Provider's scope decides whether several
    // fragments share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConsentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
