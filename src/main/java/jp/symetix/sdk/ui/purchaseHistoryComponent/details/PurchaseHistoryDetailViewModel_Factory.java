/*
 * Creates PurchaseHistoryDetailViewModel objects for Dagger from an SdkRepository provider and an
 * Application provider.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class PurchaseHistoryDetailViewModel_Factory implements Factory<PurchaseHistoryDetailViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseHistoryDetailViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseHistoryDetailViewModel get() {
    // Both providers are queried on each call, the repository first and then the application. The
    // pair goes to newInstance, which always constructs a new view model.
    return newInstance(sdkRepositoryProvider.get(), applicationProvider.get());
  }

  public static PurchaseHistoryDetailViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider, Provider<Application> applicationProvider) {
    return new PurchaseHistoryDetailViewModel_Factory(sdkRepositoryProvider, applicationProvider);
  }

  /**
   * The argument order matches the view model constructor: repository first, then application.
   * Swapping them is a compile error because the types differ.
   */
  public static PurchaseHistoryDetailViewModel newInstance(SdkRepository sdkRepository,
      Application application) {
    return new PurchaseHistoryDetailViewModel(sdkRepository, application);
  }
}
