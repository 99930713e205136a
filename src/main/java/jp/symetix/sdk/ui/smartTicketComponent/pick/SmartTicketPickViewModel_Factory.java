/*
 * Supplies SmartTicketPickViewModel instances whose only dependency is an SdkRepository. get()
 * resolves the repository from its Provider and forwards it to newInstance, which runs the
 * constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent.pick;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketPickViewModel_Factory implements Factory<SmartTicketPickViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketPickViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public SmartTicketPickViewModel get() {
    // Each call creates a new view model. The repository Provider is queried again every time.
    return newInstance(sdkRepositoryProvider.get());
  }

  public static SmartTicketPickViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketPickViewModel_Factory(sdkRepositoryProvider);
  }

  public static SmartTicketPickViewModel newInstance(SdkRepository sdkRepository) {
    return new SmartTicketPickViewModel(sdkRepository);
  }
}
