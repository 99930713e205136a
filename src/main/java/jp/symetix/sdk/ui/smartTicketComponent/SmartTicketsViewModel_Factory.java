/*
 * Builds SmartTicketsViewModel objects for Dagger. get() takes a repository from the provider held
 * since construction and passes it to newInstance, which calls the constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketsViewModel_Factory implements Factory<SmartTicketsViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketsViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public SmartTicketsViewModel get() {
    return newInstance(sdkRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider without building a view model yet.
   */
  public static SmartTicketsViewModel_Factory create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketsViewModel_Factory(sdkRepositoryProvider);
  }

  public static SmartTicketsViewModel newInstance(SdkRepository sdkRepository) {
    return new SmartTicketsViewModel(sdkRepository);
  }
}
