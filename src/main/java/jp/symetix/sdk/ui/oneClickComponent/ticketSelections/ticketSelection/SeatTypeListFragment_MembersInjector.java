/*
 * Sets the spUtils field of an existing SeatTypeListFragment. injectMembers fetches an SPUtils
 * from the Provider that was passed to create and hands it to the static injectSpUtils, which
 * assigns the field.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.utils.SPUtils;

public final class SeatTypeListFragment_MembersInjector implements MembersInjector<SeatTypeListFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  public SeatTypeListFragment_MembersInjector(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<SeatTypeListFragment> create(Provider<SPUtils> spUtilsProvider) {
    return new SeatTypeListFragment_MembersInjector(spUtilsProvider);
  }

  @Override
  public void injectMembers(SeatTypeListFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectSpUtils(SeatTypeListFragment instance, SPUtils spUtils) {
    // This writes the field directly, so the field cannot be private in SeatTypeListFragment.
    // Callers can also use this method to set a value without going through a Provider.
    instance.spUtils = spUtils;
  }
}
