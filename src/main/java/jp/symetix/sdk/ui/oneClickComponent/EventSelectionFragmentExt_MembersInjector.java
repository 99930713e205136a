/*
 * Fills the spUtils and viewModelFactory fields of EventSelectionFragmentExt without setters of
 * its own. injectMembers takes one value from each provider and calls
 * EventSelectionFragment_MembersInjector's static methods, which accept an EventSelectionFragment,
 * so the Ext type must stay assignable to that type. Renaming or retyping those fields has to be
 * done in that other injector, and the change then applies here as well.
 */
package jp.symetix.sdk.ui.oneClickComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class EventSelectionFragmentExt_MembersInjector
    implements MembersInjector<EventSelectionFragmentExt> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventSelectionFragmentExt_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventSelectionFragmentExt> create(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventSelectionFragmentExt_MembersInjector(spUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventSelectionFragmentExt instance) {
    EventSelectionFragment_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    EventSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
