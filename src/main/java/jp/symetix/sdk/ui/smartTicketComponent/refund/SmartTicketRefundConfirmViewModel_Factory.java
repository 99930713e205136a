/*
 * Produces SmartTicketRefundConfirmViewModel objects from four dependencies: the Application, the
 * SdkRepository, a GatePassResultLiveData and a RefundResultLiveEvent. The constructor and create
 * only store the four Providers. get() resolves all of them on each call and passes them to
 * newInstance, which forwards them to the view model's constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.livedata.GatePassResultLiveData;
import jp.symetix.sdk.livedata.RefundResultLiveEvent;

public final class SmartTicketRefundConfirmViewModel_Factory implements Factory<SmartTicketRefundConfirmViewModel> {
  /**
   * Called context, but it provides the Application, which becomes the view model's first
   * argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  /**
   * This factory does not cache the value. Whether other consumers see the same live data object
   * depends on how this Provider is bound.
   */
  private final Provider<GatePassResultLiveData> sendGatePassResultLiveDataProvider;

  private final Provider<RefundResultLiveEvent> refundResultLiveEventProvider;

  public SmartTicketRefundConfirmViewModel_Factory(Provider<Application> contextProvider,
      Provider<SdkRepository> sdkRepositoryProvider,
      Provider<GatePassResultLiveData> sendGatePassResultLiveDataProvider,
      Provider<RefundResultLiveEvent> refundResultLiveEventProvider) {
    this.contextProvider = contextProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.sendGatePassResultLiveDataProvider = sendGatePassResultLiveDataProvider;
    this.refundResultLiveEventProvider = refundResultLiveEventProvider;
  }

  @Override
  public SmartTicketRefundConfirmViewModel get() {
    // Arguments go in the order context, repository, gate-pass live data, refund event. Because
    // all four types differ, a misordered call fails to compile rather than silently swapping
    // values.
    return newInstance(contextProvider.get(), sdkRepositoryProvider.get(), sendGatePassResultLiveDataProvider.get(), refundResultLiveEventProvider.get());
  }

  public static SmartTicketRefundConfirmViewModel_Factory create(
      Provider<Application> contextProvider, Provider<SdkRepository> sdkRepositoryProvider,
      Provider<GatePassResultLiveData> sendGatePassResultLiveDataProvider,
      Provider<RefundResultLiveEvent> refundResultLiveEventProvider) {
    return new SmartTicketRefundConfirmViewModel_Factory(contextProvider, sdkRepositoryProvider, sendGatePassResultLiveDataProvider, refundResultLiveEventProvider);
  }

  public static SmartTicketRefundConfirmViewModel newInstance(Application context,
      SdkRepository sdkRepository, GatePassResultLiveData sendGatePassResultLiveData,
      RefundResultLiveEvent refundResultLiveEvent) {
    // A change to the view model's constructor must be mirrored here and in get(), create, the
    // constructor and the fields.
    return new SmartTicketRefundConfirmViewModel(context, sdkRepository, sendGatePassResultLiveData, refundResultLiveEvent);
  }
}
