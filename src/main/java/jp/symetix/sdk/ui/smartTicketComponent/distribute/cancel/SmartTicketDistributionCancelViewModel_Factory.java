/*
 * Builds SmartTicketDistributionCancelViewModel objects for Dagger from four stored providers: the
 * application, the SDK repository, cancel-result live data and gate-pass live data. Nothing is
 * resolved until get() runs. create wraps the constructor, and newInstance is the single point
 * that calls the view model constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.livedata.DistributeCancelLiveData;
import jp.symetix.sdk.livedata.GatePassResultLiveData;

public final class SmartTicketDistributionCancelViewModel_Factory implements Factory<SmartTicketDistributionCancelViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<DistributeCancelLiveData> distributeCancelLiveDataProvider;

  private final Provider<GatePassResultLiveData> gatePassResultLiveDataProvider;

  /**
   * The providers are kept as given, with no null checks. A null provider causes a
   * NullPointerException in get(), not here.
   */
  public SmartTicketDistributionCancelViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SdkRepository> sdkRepositoryProvider,
      Provider<DistributeCancelLiveData> distributeCancelLiveDataProvider,
      Provider<GatePassResultLiveData> gatePassResultLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.distributeCancelLiveDataProvider = distributeCancelLiveDataProvider;
    this.gatePassResultLiveDataProvider = gatePassResultLiveDataProvider;
  }

  @Override
  public SmartTicketDistributionCancelViewModel get() {
    // Each call resolves all four providers in parameter order and builds a fresh view model.
    // Whether the dependencies are shared across view models is decided by the providers' scoping,
    // not by this class.
    return newInstance(applicationProvider.get(), sdkRepositoryProvider.get(), distributeCancelLiveDataProvider.get(), gatePassResultLiveDataProvider.get());
  }

  public static SmartTicketDistributionCancelViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SdkRepository> sdkRepositoryProvider,
      Provider<DistributeCancelLiveData> distributeCancelLiveDataProvider,
      Provider<GatePassResultLiveData> gatePassResultLiveDataProvider) {
    return new SmartTicketDistributionCancelViewModel_Factory(applicationProvider, sdkRepositoryProvider, distributeCancelLiveDataProvider, gatePassResultLiveDataProvider);
  }

  /**
   * The arguments are handed through unchanged, so this can build the view model directly from
   * already-resolved objects without going through providers.
   */
  public static SmartTicketDistributionCancelViewModel newInstance(Application application,
      SdkRepository sdkRepository, DistributeCancelLiveData distributeCancelLiveData,
      GatePassResultLiveData gatePassResultLiveData) {
    return new SmartTicketDistributionCancelViewModel(application, sdkRepository, distributeCancelLiveData, gatePassResultLiveData);
  }
}
