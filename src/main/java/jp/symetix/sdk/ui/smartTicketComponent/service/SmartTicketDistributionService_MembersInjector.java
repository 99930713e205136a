/*
 * Assigns the SdkRepository dependency of the distribution service through Dagger's
 * MembersInjector contract. The provider is held until injectMembers is called. At that point one
 * repository is taken from it and stored by injectSdkRepository, which other code may also call
 * directly when no provider is at hand.
 */
package jp.symetix.sdk.ui.smartTicketComponent.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;

public final class SmartTicketDistributionService_MembersInjector implements MembersInjector<SmartTicketDistributionService> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public SmartTicketDistributionService_MembersInjector(
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<SmartTicketDistributionService> create(
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new SmartTicketDistributionService_MembersInjector(sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(SmartTicketDistributionService instance) {
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectSdkRepository(SmartTicketDistributionService instance,
      SdkRepository sdkRepository) {
    // Plain field write; the service must not read sdkRepository before injection has run.
    instance.sdkRepository = sdkRepository;
  }
}
