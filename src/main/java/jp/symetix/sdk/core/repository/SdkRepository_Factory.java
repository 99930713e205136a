/*
 * Builds SdkRepository for Dagger from ten providers: the local and remote data sources, account
 * storage, the preferences helper, the ticket DAO, the application and four live-data or
 * live-event holders. The constructor only stores the providers. Each get() asks every provider
 * for a value and passes the results to newInstance(), the one place the repository's constructor
 * is called. create() is a static form of the constructor. Values travel by position throughout,
 * so all four parameter lists must keep SdkRepository's constructor order.
 */
package jp.symetix.sdk.core.repository;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource;
import jp.symetix.sdk.core.repository.local.SmartTicketDao;
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource;
import jp.symetix.sdk.livedata.DistributeCancelLiveData;
import jp.symetix.sdk.livedata.DistributeResultLiveData;
import jp.symetix.sdk.livedata.GatePassResultLiveData;
import jp.symetix.sdk.livedata.RefundResultLiveEvent;
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource;
import jp.symetix.sdk.utils.SPUtils;

/**
 * Dagger factory for SdkRepository.
 */
public final class SdkRepository_Factory implements Factory<SdkRepository> {
  /**
   * Each provider is held as given and asked for a value only inside get(), never here or in the
   * constructor.
   */
  private final Provider<SdkLocalDataSource> localSourceProvider;

  private final Provider<SdkRemoteDataSource> remoteSourceProvider;

  private final Provider<IAccountLocalDataSource> accountLocalDataSourceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<SmartTicketDao> smartTicketDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DistributeResultLiveData> distributeResultLiveDataProvider;

  private final Provider<GatePassResultLiveData> gatePassResultLiveDataProvider;

  private final Provider<RefundResultLiveEvent> refundResultLiveEventProvider;

  private final Provider<DistributeCancelLiveData> distributeCancelLiveDataProvider;

  /**
   * Only stores the ten providers, in the order of SdkRepository's constructor parameters; nothing
   * is resolved yet, so creating the factory builds no dependency.
   */
  public SdkRepository_Factory(Provider<SdkLocalDataSource> localSourceProvider, Provider<SdkRemoteDataSource> remoteSourceProvider, Provider<IAccountLocalDataSource> accountLocalDataSourceProvider, Provider<SPUtils> spUtilsProvider, Provider<SmartTicketDao> smartTicketDaoProvider, Provider<Application> applicationProvider, Provider<DistributeResultLiveData> distributeResultLiveDataProvider, Provider<GatePassResultLiveData> gatePassResultLiveDataProvider, Provider<RefundResultLiveEvent> refundResultLiveEventProvider, Provider<DistributeCancelLiveData> distributeCancelLiveDataProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.accountLocalDataSourceProvider = accountLocalDataSourceProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.smartTicketDaoProvider = smartTicketDaoProvider;
    this.applicationProvider = applicationProvider;
    this.distributeResultLiveDataProvider = distributeResultLiveDataProvider;
    this.gatePassResultLiveDataProvider = gatePassResultLiveDataProvider;
    this.refundResultLiveEventProvider = refundResultLiveEventProvider;
    this.distributeCancelLiveDataProvider = distributeCancelLiveDataProvider;
  }

  @Override
  public SdkRepository get() {
    // Asks each provider once per call, left to right in constructor order, and builds a fresh
    // SdkRepository from the results. Two get() calls give two repositories, which share a
    // dependency only if its provider hands back the same object. An exception from any provider
    // stops the build before the constructor runs.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), accountLocalDataSourceProvider.get(), spUtilsProvider.get(), smartTicketDaoProvider.get(), applicationProvider.get(), distributeResultLiveDataProvider.get(), gatePassResultLiveDataProvider.get(), refundResultLiveEventProvider.get(), distributeCancelLiveDataProvider.get());
  }

  /**
   * Static form of the constructor, taking the same providers in the same order.
   */
  public static SdkRepository_Factory create(Provider<SdkLocalDataSource> localSourceProvider, Provider<SdkRemoteDataSource> remoteSourceProvider, Provider<IAccountLocalDataSource> accountLocalDataSourceProvider, Provider<SPUtils> spUtilsProvider, Provider<SmartTicketDao> smartTicketDaoProvider, Provider<Application> applicationProvider, Provider<DistributeResultLiveData> distributeResultLiveDataProvider, Provider<GatePassResultLiveData> gatePassResultLiveDataProvider, Provider<RefundResultLiveEvent> refundResultLiveEventProvider, Provider<DistributeCancelLiveData> distributeCancelLiveDataProvider) {
    return new SdkRepository_Factory(localSourceProvider, remoteSourceProvider, accountLocalDataSourceProvider, spUtilsProvider, smartTicketDaoProvider, applicationProvider, distributeResultLiveDataProvider, gatePassResultLiveDataProvider, refundResultLiveEventProvider, distributeCancelLiveDataProvider);
  }

  /**
   * Builds the repository from ready values, with no providers involved. get() also ends here, so
   * this is the single call to SdkRepository's constructor, and its argument order must follow
   * that constructor.
   */
  public static SdkRepository newInstance(SdkLocalDataSource localSource, SdkRemoteDataSource remoteSource, IAccountLocalDataSource accountLocalDataSource, SPUtils spUtils, SmartTicketDao smartTicketDao, Application application, DistributeResultLiveData distributeResultLiveData, GatePassResultLiveData gatePassResultLiveData, RefundResultLiveEvent refundResultLiveEvent, DistributeCancelLiveData distributeCancelLiveData) {
    return new SdkRepository(localSource, remoteSource, accountLocalDataSource, spUtils, smartTicketDao, application, distributeResultLiveData, gatePassResultLiveData, refundResultLiveEvent, distributeCancelLiveData);
  }
}
