/*
 * Builds BasePlaceOrderViewModel objects for Dagger from a repository, a String mode and an
 * Integer bottom-sheet state. get() reads all three providers on each call and constructs a new
 * view model. newInstance takes the same three values directly, with the state as a primitive int.
 */
package jp.symetix.efcmc.ui.placeOrderComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class BasePlaceOrderViewModel_Factory implements Factory<BasePlaceOrderViewModel> {
  private final Provider<EfcmcRepository> efcmcRepositoryProvider;

  private final Provider<String> modeProvider;

  private final Provider<Integer> currentBottomSheetStateProvider;

  public BasePlaceOrderViewModel_Factory(Provider<EfcmcRepository> efcmcRepositoryProvider,
      Provider<String> modeProvider, Provider<Integer> currentBottomSheetStateProvider) {
    this.efcmcRepositoryProvider = efcmcRepositoryProvider;
    this.modeProvider = modeProvider;
    this.currentBottomSheetStateProvider = currentBottomSheetStateProvider;
  }

  @Override
  public BasePlaceOrderViewModel get() {
    // Arguments are passed in the order repository, mode, state. Because mode and state are plain
    // String and Integer bindings, the graph must hold exactly one binding of each type for these
    // providers.
    return new BasePlaceOrderViewModel(efcmcRepositoryProvider.get(), modeProvider.get(), currentBottomSheetStateProvider.get());
  }

  public static BasePlaceOrderViewModel_Factory create(
      Provider<EfcmcRepository> efcmcRepositoryProvider, Provider<String> modeProvider,
      Provider<Integer> currentBottomSheetStateProvider) {
    return new BasePlaceOrderViewModel_Factory(efcmcRepositoryProvider, modeProvider, currentBottomSheetStateProvider);
  }

  /**
   * Because this parameter is a primitive int, a caller passing an Integer unboxes it here. A null
   * Integer would throw NullPointerException.
   */
  public static BasePlaceOrderViewModel newInstance(EfcmcRepository efcmcRepository, String mode,
      int currentBottomSheetState) {
    return new BasePlaceOrderViewModel(efcmcRepository, mode, currentBottomSheetState);
  }
}
