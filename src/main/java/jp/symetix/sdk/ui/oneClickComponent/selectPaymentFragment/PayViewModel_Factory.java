/*
 * Creates PayViewModel objects from an SdkRepository. get asks the stored provider for a
 * repository and passes it to newInstance, which constructs a new view model on each call.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public PayViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public PayViewModel get() {
    return newInstance(sdkRepositoryProvider.get());
  }

  public static PayViewModel_Factory create(Provider<SdkRepository> sdkRepositoryProvider) {
    return new PayViewModel_Factory(sdkRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static PayViewModel newInstance(SdkRepository sdkRepository) {
    return new PayViewModel(sdkRepository);
  }
}
