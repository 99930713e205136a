/*
 * Builds PurchaseHistoryViewModel instances for Dagger from a single SdkRepository provider.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class PurchaseHistoryViewModel_Factory implements Factory<PurchaseHistoryViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public PurchaseHistoryViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public PurchaseHistoryViewModel get() {
    // Each call asks the provider for a repository and constructs a fresh view model through
    // newInstance, so two get() calls never return the same object.
    return newInstance(sdkRepositoryProvider.get());
  }

  public static PurchaseHistoryViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new PurchaseHistoryViewModel_Factory(sdkRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static PurchaseHistoryViewModel newInstance(SdkRepository sdkRepository) {
    return new PurchaseHistoryViewModel(sdkRepository);
  }
}
