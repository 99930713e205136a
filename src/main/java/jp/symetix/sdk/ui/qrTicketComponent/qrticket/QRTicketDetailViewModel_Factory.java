/*
 * Builds QRTicketDetailViewModel objects for Dagger from a repository provider. get() reads the
 * provider once per call and hands the result to newInstance.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class QRTicketDetailViewModel_Factory implements Factory<QRTicketDetailViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public QRTicketDetailViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public QRTicketDetailViewModel get() {
    // A new view model is built on every get(); any reuse is up to the caller, such as a
    // ViewModelProvider.
    return newInstance(sdkRepositoryProvider.get());
  }

  public static QRTicketDetailViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new QRTicketDetailViewModel_Factory(sdkRepositoryProvider);
  }

  public static QRTicketDetailViewModel newInstance(SdkRepository sdkRepository) {
    return new QRTicketDetailViewModel(sdkRepository);
  }
}
