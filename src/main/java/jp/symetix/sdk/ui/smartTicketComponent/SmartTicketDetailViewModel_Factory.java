/*
 * Produces SmartTicketDetailViewModel objects for Dagger. get() takes a repository from the held
 * provider and passes it to newInstance, which calls the view-model constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketDetailViewModel_Factory implements Factory<SmartTicketDetailViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketDetailViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public SmartTicketDetailViewModel get() {
    return newInstance(sdkRepositoryProvider.get());
  }

  public static SmartTicketDetailViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketDetailViewModel_Factory(sdkRepositoryProvider);
  }

  /**
   * Direct construction with no provider, so a caller that already has a repository can build the
   * view model by itself.
   */
  public static SmartTicketDetailViewModel newInstance(SdkRepository sdkRepository) {
    return new SmartTicketDetailViewModel(sdkRepository);
  }
}
