/*
 * Creates CvvSharedViewModel objects from an SdkRepository and an SPUtils. get asks each stored
 * Provider once and passes the pair to newInstance, which calls the constructor in the same order.
 * create only stores the Providers.
 */
package jp.symetix.sdk.ui.paymentComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class CvvSharedViewModel_Factory implements Factory<CvvSharedViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public CvvSharedViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public CvvSharedViewModel get() {
    // Every call returns a new view model, built after both Providers have returned.
    return newInstance(sdkRepositoryProvider.get(), spUtilsProvider.get());
  }

  public static CvvSharedViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new CvvSharedViewModel_Factory(sdkRepositoryProvider, spUtilsProvider);
  }

  public static CvvSharedViewModel newInstance(SdkRepository sdkRepository, SPUtils spUtils) {
    return new CvvSharedViewModel(sdkRepository, spUtils);
  }
}
