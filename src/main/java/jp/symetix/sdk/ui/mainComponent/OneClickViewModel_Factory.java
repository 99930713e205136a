/*
 * Builds OneClickViewModel objects from an SPUtils provider and an EventDao provider. Each get
 * draws one value from each provider and passes them to newInstance, so every call yields a new
 * view model. newInstance can be called directly when both dependencies are already in hand.
 */
package jp.symetix.sdk.ui.mainComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.edsdk.common.core.room.EventDao;
import jp.symetix.sdk.utils.SPUtils;

public final class OneClickViewModel_Factory implements Factory<OneClickViewModel> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<EventDao> eventDaoProvider;

  public OneClickViewModel_Factory(Provider<SPUtils> spUtilsProvider,
      Provider<EventDao> eventDaoProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.eventDaoProvider = eventDaoProvider;
  }

  @Override
  public OneClickViewModel get() {
    return newInstance(spUtilsProvider.get(), eventDaoProvider.get());
  }

  public static OneClickViewModel_Factory create(Provider<SPUtils> spUtilsProvider,
      Provider<EventDao> eventDaoProvider) {
    return new OneClickViewModel_Factory(spUtilsProvider, eventDaoProvider);
  }

  public static OneClickViewModel newInstance(SPUtils spUtils, EventDao eventDao) {
    return new OneClickViewModel(spUtils, eventDao);
  }
}
