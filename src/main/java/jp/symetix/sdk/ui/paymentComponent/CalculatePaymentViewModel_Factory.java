/*
 * Supplies CalculatePaymentViewModel objects built from an SdkRepository, an AccountRepository and
 * an SPUtils. The factory holds one Provider for each. Every call to get asks each Provider once
 * and hands the three values to newInstance, which passes them to the constructor in the same
 * order. create is a static shortcut to the constructor.
 */
package jp.symetix.sdk.ui.paymentComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class CalculatePaymentViewModel_Factory implements Factory<CalculatePaymentViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public CalculatePaymentViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public CalculatePaymentViewModel get() {
    // The three get calls run from left to right. If one throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(sdkRepositoryProvider.get(), accountRepositoryProvider.get(), spUtilsProvider.get());
  }

  public static CalculatePaymentViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new CalculatePaymentViewModel_Factory(sdkRepositoryProvider, accountRepositoryProvider, spUtilsProvider);
  }

  /**
   * Takes ready-made objects instead of Providers, so it can build a view model directly.
   */
  public static CalculatePaymentViewModel newInstance(SdkRepository sdkRepository,
      AccountRepository accountRepository, SPUtils spUtils) {
    return new CalculatePaymentViewModel(sdkRepository, accountRepository, spUtils);
  }
}
