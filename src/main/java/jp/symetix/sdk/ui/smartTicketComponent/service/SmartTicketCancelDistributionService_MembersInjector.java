/*
 * Supplies the SdkRepository that the cancel-distribution service reads from its sdkRepository
 * field. create and the constructor only store the provider. The repository is fetched when
 * injectMembers runs and is written through the static injectSdkRepository. That setter can be
 * used alone to place a chosen repository on a service instance.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketCancelDistributionService_MembersInjector implements MembersInjector<SmartTicketCancelDistributionService> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketCancelDistributionService_MembersInjector(
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<SmartTicketCancelDistributionService> create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketCancelDistributionService_MembersInjector(sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketCancelDistributionService instance) {
    // Calling injectMembers again fetches another value from the provider and overwrites the
    // field.
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectSdkRepository(SmartTicketCancelDistributionService instance,
      SdkRepository sdkRepository) {
    instance.sdkRepository = sdkRepository;
  }
}
