/*
 * Produces ShareViewModel objects from an SdkRepository provider and an SPUtils provider. Each get
 * fetches one value from each provider and passes them, repository first, to newInstance, which
 * calls the two-argument constructor. Every get therefore builds a new view model, while
 * newInstance lets callers supply both dependencies directly.
 */
package jp.symetix.sdk.ui.oneClickComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ShareViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(sdkRepositoryProvider.get(), spUtilsProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new ShareViewModel_Factory(sdkRepositoryProvider, spUtilsProvider);
  }

  public static ShareViewModel newInstance(SdkRepository sdkRepository, SPUtils spUtils) {
    return new ShareViewModel(sdkRepository, spUtils);
  }
}
