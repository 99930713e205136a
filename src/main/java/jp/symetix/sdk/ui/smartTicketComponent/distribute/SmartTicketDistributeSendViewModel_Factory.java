/*
 * Builds SmartTicketDistributeSendViewModel objects for Dagger from four providers that are stored
 * at construction and asked for values only when get() runs. The static create wraps the
 * constructor. newInstance holds the one call to the view model constructor, so get() and any
 * caller that already has resolved arguments build the view model the same way.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.livedata.DistributeResultLiveData;
import jp.symetix.sdk.livedata.GatePassResultLiveData;

public final class SmartTicketDistributeSendViewModel_Factory implements Factory<SmartTicketDistributeSendViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<DistributeResultLiveData> distributeResultLiveDataProvider;

  private final Provider<GatePassResultLiveData> gatePassResultLiveDataProvider;

  /**
   * The providers are stored without null checks, so a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public SmartTicketDistributeSendViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SdkRepository> sdkRepositoryProvider,
      Provider<DistributeResultLiveData> distributeResultLiveDataProvider,
      Provider<GatePassResultLiveData> gatePassResultLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.distributeResultLiveDataProvider = distributeResultLiveDataProvider;
    this.gatePassResultLiveDataProvider = gatePassResultLiveDataProvider;
  }

  @Override
  public SmartTicketDistributeSendViewModel get() {
    // The four providers are asked in parameter order on every call, and each call constructs a
    // new view model. Whether the application, repository and live data objects are shared between
    // view models depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), sdkRepositoryProvider.get(), distributeResultLiveDataProvider.get(), gatePassResultLiveDataProvider.get());
  }

  public static SmartTicketDistributeSendViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SdkRepository> sdkRepositoryProvider,
      Provider<DistributeResultLiveData> distributeResultLiveDataProvider,
      Provider<GatePassResultLiveData> gatePassResultLiveDataProvider) {
    return new SmartTicketDistributeSendViewModel_Factory(applicationProvider, sdkRepositoryProvider, distributeResultLiveDataProvider, gatePassResultLiveDataProvider);
  }

  /**
   * The arguments are passed straight through, which lets tests or other factories build the view
   * model without any providers.
   */
  public static SmartTicketDistributeSendViewModel newInstance(Application application,
      SdkRepository sdkRepository, DistributeResultLiveData distributeResultLiveData,
      GatePassResultLiveData gatePassResultLiveData) {
    return new SmartTicketDistributeSendViewModel(application, sdkRepository, distributeResultLiveData, gatePassResultLiveData);
  }
}
