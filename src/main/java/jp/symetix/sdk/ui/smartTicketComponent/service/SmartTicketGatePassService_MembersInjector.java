/*
 * Sets the SdkRepository on the gate-pass service. The injector keeps only a provider.
 * injectMembers resolves that provider once per call and writes the result through
 * injectSdkRepository. The static setter can also assign a specific repository directly.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketGatePassService_MembersInjector implements MembersInjector<SmartTicketGatePassService> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketGatePassService_MembersInjector(
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<SmartTicketGatePassService> create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketGatePassService_MembersInjector(sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketGatePassService instance) {
    // Whether repeated injections share a repository depends on the provider's scope, not on this
    // class.
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectSdkRepository(SmartTicketGatePassService instance,
      SdkRepository sdkRepository) {
    instance.sdkRepository = sdkRepository;
  }
}
