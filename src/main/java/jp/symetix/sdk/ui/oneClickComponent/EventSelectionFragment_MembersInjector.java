/*
 * Fills EventSelectionFragment's spUtils and viewModelFactory fields from two providers stored at
 * construction. injectMembers gets one value from each provider per call and passes them to the
 * two static setters, which write the fields directly.
 */
package jp.symetix.sdk.ui.oneClickComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class EventSelectionFragment_MembersInjector
    implements MembersInjector<EventSelectionFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventSelectionFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventSelectionFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventSelectionFragment_MembersInjector(spUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventSelectionFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This setter and injectViewModelFactory are public and static because
   * EventSelectionFragmentExt_MembersInjector also calls them to set the same fields on its type.
   * Changing their signatures breaks that injector too.
   */
  public static void injectSpUtils(EventSelectionFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectViewModelFactory(EventSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
