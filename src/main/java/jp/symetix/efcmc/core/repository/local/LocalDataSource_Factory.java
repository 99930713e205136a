/*
 * Builds LocalDataSource objects under the Dagger Factory contract from providers of a GoodsDao, a
 * CloakDao and a LocalValidationProductLiveData. create only stores the three providers. get asks
 * each provider for a value and passes them to newInstance, which calls the LocalDataSource
 * constructor directly and can also be used without providers. Nothing is cached here, so two get
 * calls give two separate LocalDataSource objects.
 */
package jp.symetix.efcmc.core.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.symetix.efcmc.livedata.LocalValidationProductLiveData;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<GoodsDao> goodsDaoProvider;

  private final Provider<CloakDao> cloakDaoProvider;

  private final Provider<LocalValidationProductLiveData> localValidationProductLiveDataProvider;

  public LocalDataSource_Factory(Provider<GoodsDao> goodsDaoProvider,
      Provider<CloakDao> cloakDaoProvider,
      Provider<LocalValidationProductLiveData> localValidationProductLiveDataProvider) {
    this.goodsDaoProvider = goodsDaoProvider;
    this.cloakDaoProvider = cloakDaoProvider;
    this.localValidationProductLiveDataProvider = localValidationProductLiveDataProvider;
  }

  @Override
  public LocalDataSource get() {
    // Java evaluates these provider calls left to right, matching the constructor's parameter
    // order.
    return newInstance(goodsDaoProvider.get(), cloakDaoProvider.get(), localValidationProductLiveDataProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<GoodsDao> goodsDaoProvider,
      Provider<CloakDao> cloakDaoProvider,
      Provider<LocalValidationProductLiveData> localValidationProductLiveDataProvider) {
    return new LocalDataSource_Factory(goodsDaoProvider, cloakDaoProvider, localValidationProductLiveDataProvider);
  }

  public static LocalDataSource newInstance(GoodsDao goodsDao, CloakDao cloakDao,
      LocalValidationProductLiveData localValidationProductLiveData) {
    return new LocalDataSource(goodsDao, cloakDao, localValidationProductLiveData);
  }
}
