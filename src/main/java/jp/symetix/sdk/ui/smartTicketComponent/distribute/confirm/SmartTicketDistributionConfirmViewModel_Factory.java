/*
 * Builds SmartTicketDistributionConfirmViewModel objects for Dagger from four providers: the
 * application, the SDK repository, distribute-result live data and gate-pass live data. They are
 * stored at construction and resolved only inside get(). create wraps the constructor, and
 * newInstance holds the only call to the view model constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.confirm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.livedata.DistributeResultLiveData;
import jp.symetix.sdk.livedata.GatePassResultLiveData;

public final class SmartTicketDistributionConfirmViewModel_Factory implements Factory<SmartTicketDistributionConfirmViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<DistributeResultLiveData> distributeResultLiveDataProvider;

  private final Provider<GatePassResultLiveData> gatePassResultLiveDataProvider;

  /**
   * No null checks are made. A null provider surfaces as a NullPointerException the first time
   * get() runs.
   */
  public SmartTicketDistributionConfirmViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SdkRepository> sdkRepositoryProvider,
      Provider<DistributeResultLiveData> distributeResultLiveDataProvider,
      Provider<GatePassResultLiveData> gatePassResultLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.distributeResultLiveDataProvider = distributeResultLiveDataProvider;
    this.gatePassResultLiveDataProvider = gatePassResultLiveDataProvider;
  }

  @Override
  public SmartTicketDistributionConfirmViewModel get() {
    // The providers are resolved in parameter order and a new view model is constructed on every
    // call. Sharing of the live data or repository between view models depends entirely on how
    // their providers are scoped.
    return newInstance(applicationProvider.get(), sdkRepositoryProvider.get(), distributeResultLiveDataProvider.get(), gatePassResultLiveDataProvider.get());
  }

  public static SmartTicketDistributionConfirmViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SdkRepository> sdkRepositoryProvider,
      Provider<DistributeResultLiveData> distributeResultLiveDataProvider,
      Provider<GatePassResultLiveData> gatePassResultLiveDataProvider) {
    return new SmartTicketDistributionConfirmViewModel_Factory(applicationProvider, sdkRepositoryProvider, distributeResultLiveDataProvider, gatePassResultLiveDataProvider);
  }

  /**
   * The arguments pass straight to the constructor, so callers with ready-made dependencies can
   * build the view model without providers.
   */
  public static SmartTicketDistributionConfirmViewModel newInstance(Application application,
      SdkRepository sdkRepository, DistributeResultLiveData distributeResultLiveData,
      GatePassResultLiveData gatePassResultLiveData) {
    return new SmartTicketDistributionConfirmViewModel(application, sdkRepository, distributeResultLiveData, gatePassResultLiveData);
  }
}
