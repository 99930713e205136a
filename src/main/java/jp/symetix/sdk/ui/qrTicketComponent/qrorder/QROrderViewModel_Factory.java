/*
 * Supplies QROrderViewModel instances to Dagger, each built from an SdkRepository taken from the
 * stored provider.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class QROrderViewModel_Factory implements Factory<QROrderViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public QROrderViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public QROrderViewModel get() {
    // A new view model is constructed per get() call, while the repository passed in is whatever
    // the provider returns at that moment.
    return newInstance(sdkRepositoryProvider.get());
  }

  public static QROrderViewModel_Factory create(Provider<SdkRepository> sdkRepositoryProvider) {
    return new QROrderViewModel_Factory(sdkRepositoryProvider);
  }

  public static QROrderViewModel newInstance(SdkRepository sdkRepository) {
    return new QROrderViewModel(sdkRepository);
  }
}
