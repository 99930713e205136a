package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.core.model.entity.RegionAddress
import jp.symetix.edsdk.common.core.model.response.PurchaseResponse
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.utils.switchLiveEvent
import jp.symetix.sdk.core.data.resultCachingData
import jp.symetix.sdk.core.data.resultLiveData
import jp.symetix.sdk.core.data.resultLiveEvent
import jp.symetix.sdk.core.model.api.OrderHistoryDetailsApi
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.ui.purchaseHistoryComponent.paging.Listing
import jp.symetix.sdk.ui.purchaseHistoryComponent.paging.OrderHistoryDataSourceFactory

@Singleton
class SdkRepository @Inject constructor(
        private val localSource: SdkLocalDataSource,
        private val remoteSource: SdkRemoteDataSource
) : ISmartTicketRepository, IDownloadSmartTicketRepository {

    fun getSaleEventBySaleId(
        saleId: String,
        isLoadApi: Boolean,
        insertEventFromSale: Boolean = false
    ): LiveData<Result<DeepSale?>> {
        // With isLoadApi set, the sale is fetched, saved locally, and then read back from the
        // database, so callers always observe the stored copy.
        return if (isLoadApi) {
            resultLiveData(
                databaseQuery = { localSource.getDeepSaleBySaleId(saleId) },
                networkCall = { remoteSource.fetchSalesBySaleId(saleId) },
                saveCallResult = {
                    localSource.insertAllSalesApi(it.data?.items, insertEventFromSale)
                }
            )
        } else {
            // Offline path: local rows are wrapped as success even when the lookup yields null, so
            // no loading or error state is ever emitted.
            localSource.getDeepSaleBySaleId(saleId)
                .map { Result.success(it) }
        }
    }

    fun fetchHistories(): Listing {
        val sourceFactory =
                OrderHistoryDataSourceFactory(remoteSource)

        // Pages hold 10 items, and no placeholders means the list only grows as pages arrive
        // rather than reserving slots for unloaded rows.
        val livePagedList = LivePagedListBuilder(sourceFactory, PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(1)
                .setEnablePlaceholders(false)
                .build())
                .build()

        // Both states follow whichever data source the factory currently exposes, so they keep
        // tracking after the factory hands out a new source.
        val refreshState = sourceFactory.sourceLiveData.switchMap { it.networkState }
        val initLoadState = sourceFactory.sourceLiveData.switchLiveEvent { it.initialLoad }

        return Listing(
                pagedList = livePagedList,
                networkState = refreshState,
                loadInitialState = initLoadState,
                retry = {
                    sourceFactory.sourceLiveData.value?.retryAllFailed()
                },
                refresh = {
                }
        )
    }

    fun fetchOrderHistoryDetails(orderId: String): LiveData<Result<ResultsResponse<OrderHistoryDetailsApi>?>> {
        return resultLiveEvent(
                networkCall = { remoteSource.fetchOrderHistoryDetails(orderId) }
        )
    }

    /**
     * Results are only cached locally, with nothing returned; failure is reported through
     * onFailed, which by default ignores it.
     */
    suspend fun fetchRegion(onFailed: (Boolean) -> Unit = {}) {
        resultCachingData(
                networkCall = { remoteSource.fetchRegions() },
                saveCallResult = {
                    localSource.insertAllRegionAddressApi(it.data?.items)
                },
                onFailed = onFailed
        )
    }

    fun getListRegionLocal(): LiveData<List<RegionAddress>> =
            localSource.getListRegions()

    fun fetchPaymentMethodBySaleId(saleId: String): LiveData<List<PaymentMethod>> =
            localSource.getListPaymentMethod(saleId)

    fun fetchDeliveryMethodBySaleId(saleId: String): LiveData<List<DeliveryMethod>> =
            localSource.getListDeliveryMethod(saleId)

    fun fetchEventById(eventId: String): LiveData<Event> =
            localSource.getEventById(eventId)

    fun fetchLocalHolidays() : LiveData<List<Holiday>> =
            localSource.getHolidays()

    fun postCreatePurchase(purchaseRequest: PurchaseRequest): LiveData<Result<ResultsResponse<PurchaseResponse>?>> {
        return resultLiveEvent(
                networkCall = { remoteSource.postCreatePurchase(purchaseRequest) }
        )
    }

    /**
     * Unlike postCreatePurchase, this call passes multiLoading = false to resultLiveEvent.
     */
    fun postCreateSeatPurchase(purchaseRequest: PurchaseRequest): LiveData<Result<ResultsResponse<PurchaseStatusResponse>?>> {
        return resultLiveEvent(
                networkCall = { remoteSource.postCreateSeatPurchase(purchaseRequest) },
                multiLoading = false
        )
    }

}
