/*
 * Fills the sdkRepository field of the refund service. The constructor and create store a
 * provider. injectMembers then asks it for a repository and passes that to injectSdkRepository.
 * The static setter is callable independently to install a particular repository.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketRefundService_MembersInjector implements MembersInjector<SmartTicketRefundService> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketRefundService_MembersInjector(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<SmartTicketRefundService> create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketRefundService_MembersInjector(sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketRefundService instance) {
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectSdkRepository(SmartTicketRefundService instance,
      SdkRepository sdkRepository) {
    // Overwrites any earlier value; null is accepted without a check.
    instance.sdkRepository = sdkRepository;
  }
}
