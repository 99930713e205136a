/*
 * Builds SyncTicketFactory for Dagger from three providers: the SDK repository, the preferences
 * helper and the ticket DAO. The providers are only stored on construction. Each get() asks all
 * three for values and constructs a new SyncTicketFactory, and newInstance() does the same from
 * ready values.
 */
package jp.symetix.sdk.core.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.symetix.sdk.core.repository.local.SmartTicketDao;
import jp.symetix.sdk.utils.SPUtils;

/**
 * Dagger factory for SyncTicketFactory.
 */
public final class SyncTicketFactory_Factory implements Factory<SyncTicketFactory> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<SPUtils> sPUtilsProvider;

  private final Provider<SmartTicketDao> smartTicketDaoProvider;

  public SyncTicketFactory_Factory(Provider<SdkRepository> sdkRepositoryProvider, Provider<SPUtils> sPUtilsProvider, Provider<SmartTicketDao> smartTicketDaoProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.sPUtilsProvider = sPUtilsProvider;
    this.smartTicketDaoProvider = smartTicketDaoProvider;
  }

  @Override
  public SyncTicketFactory get() {
    // Resolution happens here on each call, in constructor order; a provider that throws stops the
    // build.
    return newInstance(sdkRepositoryProvider.get(), sPUtilsProvider.get(), smartTicketDaoProvider.get());
  }

  public static SyncTicketFactory_Factory create(Provider<SdkRepository> sdkRepositoryProvider, Provider<SPUtils> sPUtilsProvider, Provider<SmartTicketDao> smartTicketDaoProvider) {
    return new SyncTicketFactory_Factory(sdkRepositoryProvider, sPUtilsProvider, smartTicketDaoProvider);
  }

  /**
   * Single call to SyncTicketFactory's constructor; arguments are passed by position.
   */
  public static SyncTicketFactory newInstance(SdkRepository sdkRepository, SPUtils sPUtils, SmartTicketDao smartTicketDao) {
    return new SyncTicketFactory(sdkRepository, sPUtils, smartTicketDao);
  }
}
