/*
 * Builds SdkLocalDataSource objects for Dagger from three providers, one each for the event, sale
 * and smart-ticket DAOs. create wraps the providers in a factory, and each get call asks every
 * provider for its current value and passes the three to newInstance, which calls the constructor
 * directly.
 */
package jp.symetix.sdk.core.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.EventDao;
import jp.symetix.edsdk.common.core.room.SaleDao;

public final class SdkLocalDataSource_Factory implements Factory<SdkLocalDataSource> {
  private final Provider<EventDao> eventDaoProvider;

  private final Provider<SaleDao> saleDaoProvider;

  private final Provider<SmartTicketDao> smartTicketDaoProvider;

  public SdkLocalDataSource_Factory(Provider<EventDao> eventDaoProvider,
      Provider<SaleDao> saleDaoProvider, Provider<SmartTicketDao> smartTicketDaoProvider) {
    this.eventDaoProvider = eventDaoProvider;
    this.saleDaoProvider = saleDaoProvider;
    this.smartTicketDaoProvider = smartTicketDaoProvider;
  }

  @Override
  public SdkLocalDataSource get() {
    // Every call yields a new SdkLocalDataSource. Whether the DAOs inside are shared between calls
    // depends on how each provider scopes its value.
    return newInstance(eventDaoProvider.get(), saleDaoProvider.get(), smartTicketDaoProvider.get());
  }

  public static SdkLocalDataSource_Factory create(Provider<EventDao> eventDaoProvider,
      Provider<SaleDao> saleDaoProvider, Provider<SmartTicketDao> smartTicketDaoProvider) {
    return new SdkLocalDataSource_Factory(eventDaoProvider, saleDaoProvider, smartTicketDaoProvider);
  }

  public static SdkLocalDataSource newInstance(EventDao eventDao, SaleDao saleDao,
      SmartTicketDao smartTicketDao) {
    return new SdkLocalDataSource(eventDao, saleDao, smartTicketDao);
  }
}
