/*
 * Supplies DownloadFactory objects for dependency injection from three providers: the SDK
 * repository, SPUtils and the download-result live data. get() asks each provider for its current
 * value and passes the values to newInstance, which calls the constructor. create only wraps the
 * providers. Every get() builds a new DownloadFactory, so any sharing has to come from whoever
 * holds this factory.
 */
package jp.symetix.sdk.ui.smartTicketComponent.download;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.livedata.DownloadResultLiveData;
import jp.symetix.sdk.utils.SPUtils;

/**
 * Builds a DownloadFactory; the component wraps it in DoubleCheck so one instance is shared.
 */
public final class DownloadFactory_Factory implements Factory<DownloadFactory> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DownloadResultLiveData> downloadResultLiveDataProvider;

  public DownloadFactory_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<DownloadResultLiveData> downloadResultLiveDataProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.downloadResultLiveDataProvider = downloadResultLiveDataProvider;
  }

  @Override
  public DownloadFactory get() {
    // Providers are read at each call, not at construction, so their values are fetched only when
    // a DownloadFactory is requested.
    return newInstance(sdkRepositoryProvider.get(), spUtilsProvider.get(), downloadResultLiveDataProvider.get());
  }

  public static DownloadFactory_Factory create(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<DownloadResultLiveData> downloadResultLiveDataProvider) {
    return new DownloadFactory_Factory(sdkRepositoryProvider, spUtilsProvider, downloadResultLiveDataProvider);
  }

  public static DownloadFactory newInstance(SdkRepository sdkRepository, SPUtils spUtils,
      DownloadResultLiveData downloadResultLiveData) {
    return new DownloadFactory(sdkRepository, spUtils, downloadResultLiveData);
  }
}
