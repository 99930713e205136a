/*
 * Combines local storage (SdkLocalDataSource, SmartTicketDao, the account store and SPUtils
 * preferences) with SdkRemoteDataSource calls for event sales, the purchase flow, QR orders and
 * smart tickets. Read paths mostly return LiveData or Flow built on local queries. Fetch paths go
 * through shared helpers such as resultLiveData, resultOneClickLiveData and resultLiveEvent, which
 * call the network and write the result to the local store. One in-progress sale order, read
 * through getDeepEventSaleOrderNoLiveData, holds the delivery and payment choices that several
 * methods read and then rewrite. Smart ticket actions (gate pass, distribute, cancel, refund) send
 * the device token from SPUtils, update local rows on success, and post the outcome to injected
 * LiveData holders instead of returning it.
 */
package jp.symetix.sdk.core.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.ErrorModel
import jp.symetix.edsdk.common.core.model.api.ConsentApi
import jp.symetix.edsdk.common.core.model.api.VerifyTicketApi
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.edsdk.common.core.model.entity.EventPreSale
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.core.model.entity.RegionAddress
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.TicketOrder
import jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail
import jp.symetix.edsdk.common.core.model.response.AddAddressResponse
import jp.symetix.edsdk.common.core.model.response.PurchaseResponse
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.SaleCalculationResponse
import jp.symetix.edsdk.common.core.utils.extractErrorToModel
import jp.symetix.edsdk.common.utils.switchLiveEvent
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.smartTicket.SmartTicketDownloadResponse
import jp.symetix.sdk.core.api.smartTicket.SmartTicketEncryptData
import jp.symetix.sdk.core.api.smartTicket.SmartTicketEnvelop
import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper
import jp.symetix.sdk.core.api.smartTicket.SmartTicketRequest
import jp.symetix.sdk.core.data.resultCachingData
import jp.symetix.sdk.core.data.resultFlowNoCache
import jp.symetix.sdk.core.data.resultLiveData
import jp.symetix.sdk.core.data.resultLiveDataNoCache
import jp.symetix.sdk.core.data.resultLiveEvent
import jp.symetix.sdk.core.data.resultOneClickLiveData
import jp.symetix.sdk.core.model.DecryptEncryptHelper
import jp.symetix.sdk.core.model.EventRequest
import jp.symetix.sdk.core.model.WrapperQrTicket
import jp.symetix.sdk.core.model.api.GoogleWalletDataApi
import jp.symetix.sdk.core.model.api.OrderHistoryDetailsApi
import jp.symetix.sdk.core.model.api.QRItemsResponse
import jp.symetix.sdk.core.model.api.QROrderApi
import jp.symetix.sdk.core.model.api.ShareQrTicketApi
import jp.symetix.sdk.core.model.entity.smartTicket.EventImage
import jp.symetix.sdk.core.model.entity.smartTicket.EventImageUpdate
import jp.symetix.sdk.core.model.entity.smartTicket.FORMATTER_DATE_TIME_API
import jp.symetix.sdk.core.model.entity.smartTicket.LocalDateTimeNonMilliSecond
import jp.symetix.sdk.core.model.entity.smartTicket.OrderStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketFindCondition
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.TourImage
import jp.symetix.sdk.core.model.entity.smartTicket.TourImageType
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicketInfo
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketDownloadDecrypt
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketSyncResultList
import jp.symetix.sdk.core.model.request.AddAddressRequest
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.model.request.SaleCalculationRequest
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.local.SmartTicketDao
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.livedata.DistributeCancelLiveData
import jp.symetix.sdk.livedata.DistributeResultLiveData
import jp.symetix.sdk.livedata.GatePassResultLiveData
import jp.symetix.sdk.livedata.RefundResultLiveEvent
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource
import jp.symetix.sdk.ui.purchaseHistoryComponent.paging.Listing
import jp.symetix.sdk.ui.purchaseHistoryComponent.paging.OrderHistoryDataSourceFactory
import jp.symetix.sdk.ui.qrTicketComponent.paging.PositionalQROrderDataSource
import jp.symetix.sdk.ui.qrTicketComponent.paging.QROrderDataSourceFactory
import jp.symetix.sdk.ui.qrTicketComponent.paging.QROrderListing
import jp.symetix.sdk.ui.smartTicketComponent.DistributionStatus
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel.FindTicketResult
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel.TransferTicket
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketType
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod
import jp.symetix.sdk.utils.DeliveryMethodID
import jp.symetix.sdk.utils.PaymentMethodType
import jp.symetix.sdk.utils.PurchaseStatus
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.toBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.threeten.bp.LocalDateTime

/**
 * Scoped as a singleton in the injection graph, so every caller shares one mutex and one reset
 * flag for fetchEvents. Local and remote sources, preferences, the DAO and the result LiveData
 * holders are all supplied by the injector. Methods from ISmartTicketRepository and
 * IDownloadSmartTicketRepository are the ones marked override.
 */
@Singleton
class SdkRepository @Inject constructor(
    private val localSource: SdkLocalDataSource,
    private val remoteSource: SdkRemoteDataSource,
    private val accountLocalDataSource: IAccountLocalDataSource,
    private val spUtils: SPUtils,
    private val smartTicketDao: SmartTicketDao,
    private val application: Application,
    private val distributeResultLiveData: DistributeResultLiveData,
    private val gatePassResultLiveData: GatePassResultLiveData,
    private val refundResultLiveEvent: RefundResultLiveEvent,
    private val distributeCancelLiveData: DistributeCancelLiveData
) : ISmartTicketRepository, IDownloadSmartTicketRepository {
    /**
     * One-shot suspend read from the DAO; the result does not change after it is returned.
     */
    override suspend fun getSmartTicketOrderHasNoImage(): List<SmartTicketOrder> {
        return smartTicketDao.getSmartTicketOrdersHasNoImage()
    }

    /**
     * Brings stored event images up to date with a list of picture timestamps. It keeps only
     * updates whose timestamp is new, downloads tour images for the affected tour keys in one
     * remote call, and stores a PC-type image URL for each matched event. An empty input, or input
     * whose timestamps are all already stored, makes no network call.
     */
    suspend fun onUpdateSmartTicketEventImages(eventImageUpdates: List<EventImageUpdate>) {
        if (eventImageUpdates.isEmpty()) {
            return
        }
        // distinctBy keeps the first update seen for each eventId. For example, two updates for
        // event E1 reduce to the first one, and its tourKey and timestamp are the ones used.
        val eventImageUpdatesDistinct = eventImageUpdates.distinctBy { it.eventId }
        val eventIds = eventImageUpdatesDistinct.map { it.eventId }
        val localEventImages = smartTicketDao.getAllEventImagesByEventIds(eventIds)
        LoggerFactory.getLogger(SdkRepository::class.java).debug(
            "localEventImages ${
                localEventImages.map { it.eventId }.toString()
            }"
        )
        // Keep only updates whose picture timestamp differs from the stored image
        val newEventUpdates = eventImageUpdatesDistinct.filter { eventUpdate ->
            localEventImages.none { eventImage ->
                eventImage.eventId == eventUpdate.eventId &&
                        eventImage.pictureUpdatedAt != null &&
                        eventImage.pictureUpdatedAt == eventUpdate.pictureUpdatedAt
            }
        }
        LoggerFactory.getLogger(SdkRepository::class.java).debug(
            "newEventUpdates ${
                newEventUpdates.map { it.eventId }.toString()
            }"
        )
        // Returning here skips the remote call when every event already has the same timestamp
        // stored.
        if (newEventUpdates.isEmpty()) {
            return
        }
        // Tour keys are deduplicated and sent as one comma-separated string. For example, updates
        // with keys K1, K1 and K2 send "K1,K2".
        val imageSmartTicket = downloadImageSmartTicket(
            (newEventUpdates.map { it.tourKey }).distinct().joinToString(",")
        )
        // Each downloaded image is paired with the first remaining update that has the same
        // tourKey. Images with no matching update are dropped by mapNotNull.
        val newEventImages = imageSmartTicket.mapNotNull { image ->
            val newEventUpdate =
                newEventUpdates.firstOrNull { it.tourKey == image.tourKey }
            newEventUpdate?.let { update ->
                EventImage().apply {
                    // The new row takes its timestamp from the update, so the filter above can
                    // skip this event on the next call if the server value has not changed.
                    this.pictureUpdatedAt = update.pictureUpdatedAt
                    this.eventId = update.eventId
                    this.imageUrl = image.getUrlByType(TourImageType.PC)
                }
            }
        }
        LoggerFactory.getLogger(SdkRepository::class.java)
            .debug("Update Event Image ${newEventImages.map { it.eventId }.toString()}")
        // Only rows built in this call are written; events whose images were not returned by the
        // server get no row.
        insertEventImages(newEventImages)
    }

    override suspend fun insertEventImages(eventImages: List<EventImage>) {
        smartTicketDao.insertEventImages(eventImages)
    }

    override suspend fun insertDownloadSmartTicket(downloadSmartTicket: DownloadSmartTicket) {
        smartTicketDao.insertDownloadSmartTicket(downloadSmartTicket)
    }

    /**
     * Returns the Int result of the DAO delete for the given key.
     */
    override suspend fun deleteDownloadSmartTicket(key: String): Int {
        return smartTicketDao.deleteDownloadSmartTicket(key)
    }


    override suspend fun getDownloadSmartTickets(): List<DownloadSmartTicket> {
        return smartTicketDao.getDownLoadSmartTickets()
    }

    /**
     * touKeys is passed through unchanged. From onUpdateSmartTicketEventImages it is a
     * comma-joined list of tour keys.
     */
    override suspend fun downloadImageSmartTicket(touKeys: String): List<TourImage> {
        return remoteSource.downloadImageSmartTicket(touKeys)
    }


    /**
     * Flow from the DAO, so collectors receive new counts as the table changes.
     * getRawDownloadSmartTicketCount below is the one-shot form.
     */
    override fun getDownloadSmartTicketCount(): Flow<Int> {
        return smartTicketDao.getDownLoadSmartTicketCount()
    }

    suspend fun getRawDownloadSmartTicketCount(): Int {
        return smartTicketDao.getRawDownLoadSmartTicketCount()
    }

    /**
     * Uses the key and token of the stored download entry plus the SMS data from info. A null
     * token, smsToken or smsCode is sent as an empty string, never as null.
     */
    override suspend fun downloadFromRemote(
        info: DownloadSmartTicketInfo,
        deviceToken: String
    ): Result<SmartTicketDownloadResponse> {
        return remoteSource.download(
            info.downloadSmartTicket.key,
            info.downloadSmartTicket.token ?: "",
            deviceToken,
            info.smsToken ?: "",
            info.smsCode ?: ""
        )
    }



    /**
     * Both order lists come from the local source already grouped by SmartTicketType.
     */
    fun getUnusedOrders(): LiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>> =
        localSource.getUnusedOrders()

    fun getUsedOrInvalidOrders(): LiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>> =
        localSource.getUsedOrInvalidOrders()


    // Holds the event and sale fetching paths that combine local storage with remote API calls.
    private val mutex: Mutex = Mutex()
    
    /**
     * Starts as true for this instance and is cleared after the first save in fetchEvents. As a
     * result, deleteAllOldData runs from that path at most once per instance unless a reset
     * attempt fails.
     */
    private val resetAllDataInTheFirstTime = AtomicBoolean(true)
    
    /**
     * Builds the event list through resultOneClickLiveData. The database side forwards every
     * emission of the local event groups through a MediatorLiveData. The remote sides choose the
     * event-id or tour-id endpoint from eventRequest.type, for both events and sales. Event
     * responses are saved with insertAllEventsApi and sales with insertAllSalesApi.
     */
    fun fetchEvents(eventRequest: EventRequest): LiveData<Result<List<EventGroup>>> {
        return resultOneClickLiveData(
            databaseQuery = {
                val liveData = MediatorLiveData<List<EventGroup>>()
                liveData.addSource(
                    localSource.getListEventGroups(eventRequest),
                    Observer { liveData.value = it }
                )
                return@resultOneClickLiveData liveData
            },
            fetchRemote = {
                if (eventRequest.type == EventRequest.EventType.EVENT.value) {
                    remoteSource.fetchEventsByEventIds(eventRequest.dataArray)
                } else {
                    remoteSource.fetchEventsByTourIds(eventRequest.dataArray)
                }
            },
            saveFetchResult = { response ->
                if (resetAllDataInTheFirstTime.get().not()) {
                    localSource.insertAllEventsApi(response.data?.items, eventRequest)
                } else {
                    // Only the first save after start-up wipes the old data; the lock keeps concurrent saves from repeating it
                    mutex.withLock {
                        // Checked again inside the lock. Two saves that both saw true above are
                        // serialised here. For example, the first deletes, inserts and clears the
                        // flag; the second then finds false and only inserts.
                        if (resetAllDataInTheFirstTime.get()) {
                            LoggerFactory.getLogger(SdkRepository::class.java)
                                .debug("Reset all data in the first time")
                            deleteAllOldData()
                        }
                        localSource.insertAllEventsApi(response.data?.items, eventRequest)
                        // Cleared only after the insert. If the deletion or insert throws,
                        // withLock releases the lock and the flag stays true, so the next save
                        // tries the reset again.
                        resetAllDataInTheFirstTime.set(false)
                    }
                }
            },
            fetchSalesNew = {
                if (eventRequest.type == EventRequest.EventType.EVENT.value) {
                    remoteSource.fetchSalesByEventIds(eventRequest.dataArray)
                } else {
                    remoteSource.fetchSalesByTourIds(eventRequest.dataArray)
                }
            },
            insertSales = {
                localSource.insertAllSalesApi(it)
            }
        )
    }
    
    /**
     * Plain local read; no network call is made.
     */
    fun fetchRelativeEvents(saleId: String): LiveData<List<EventPreSale>> {
        return localSource.getRelativeEvents(saleId)
    }
    
    /**
     * A pull-to-refresh goes to the network and saves the sales before showing local data.
     * Otherwise only local rows are shown, wrapped as Success.
     */
    fun fetchSales(eventId: String, pullRefresh: Boolean): LiveData<Result<List<DeepSale>>> {
        return when {
            pullRefresh -> {
                fetchRemoteSales(eventId)
            }
            else -> {
                fetchLocalSales(eventId)
            }
        }
    }
    
    private fun fetchLocalSales(eventId: String): LiveData<Result<List<DeepSale>>> {
        // transform turns a null list into an empty Success, so observers of the local path never
        // receive null data or a Loading state.
        return Transformations.map(localSource.getDeepSale(eventId)) {
            transform(it)
        }
    }
    
    /**
     * insertEventFromSale defaults to false, and fetchSales never passes another value.
     */
    private fun fetchRemoteSales(eventId: String, insertEventFromSale: Boolean = false): LiveData<Result<List<DeepSale>>> {
        return resultLiveData(
            databaseQuery = { localSource.getDeepSale(eventId) },
            networkCall = { remoteSource.fetchSalesByEventIds(eventId) },
            saveCallResult = {
                localSource.insertAllSalesApi(it.data?.items.orEmpty(), insertEventFromSale)
            }
        )
    }

    /**
     * With isLoadApi false, the local row is wrapped directly in Success. The data is null when no
     * sale with that id is stored.
     */
    fun getSaleEventBySaleId(
        saleId: String,
        isLoadApi: Boolean,
        insertEventFromSale: Boolean = false
    ): LiveData<Result<DeepSale?>> {
        return if (isLoadApi) {
            resultLiveData(
                databaseQuery = { localSource.getDeepSaleBySaleId(saleId) },
                networkCall = { remoteSource.fetchSalesBySaleId(saleId) },
                saveCallResult = {
                    localSource.insertAllSalesApi(it.data?.items.orEmpty(), insertEventFromSale)
                }
            )
        } else {
            localSource.getDeepSaleBySaleId(saleId)
                .map { Result.Success(it) }
        }
    }

    /**
     * Pages order history from the remote source, 10 items per page, with an initial load hint of
     * 1 and no placeholders.
     */
    fun fetchHistories(): Listing {
        val sourceFactory =
                OrderHistoryDataSourceFactory(remoteSource)

        val livePagedList = LivePagedListBuilder(sourceFactory, PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(1)
                .setEnablePlaceholders(false)
                .build())
                .build()

        // switchMap follows the factory's current data source. After an invalidation creates a new
        // source, observers are moved to the new source's networkState.
        val refreshState = sourceFactory.sourceLiveData.switchMap { it.networkState }
        val initLoadState = sourceFactory.sourceLiveData.switchLiveEvent { it.initialLoad }

        // retry invalidates the current source, so the paged list rebuilds from a fresh source and
        // loads again from the start. The refresh lambda does nothing.
        return Listing(
                pagedList = livePagedList,
                networkState = refreshState,
                refreshState = initLoadState,
                retry = {
                    sourceFactory.sourceLiveData.value?.invalidate()
                },
                refresh = {
                }
        )
    }

    /**
     * Network-only call through resultLiveEvent; nothing is stored locally.
     */
    fun fetchOrderHistoryDetails(orderId: String): LiveData<Result<ResultsResponse<OrderHistoryDetailsApi>?>> {
        return resultLiveEvent(
                networkCall = { remoteSource.fetchOrderHistoryDetails(orderId) }
        )
    }

    /**
     * Suspends until the fetch and save finish. onFailed is forwarded to resultCachingData, and
     * region items are passed on even when the response has none (null).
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

    /**
     * The following getters are local LiveData reads keyed by the given ids; none of them calls
     * the network.
     */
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

    /**
     * Both purchase calls are network-only events. The seat variant passes multiLoading = false to
     * resultLiveEvent and returns a purchase status response instead of a purchase response.
     */
    fun postCreatePurchase(purchaseRequest: PurchaseRequest): LiveData<Result<ResultsResponse<PurchaseResponse>?>> {
        return resultLiveEvent(
                networkCall = { remoteSource.postCreatePurchase(purchaseRequest) }
        )
    }

    fun postCreateSeatPurchase(purchaseRequest: PurchaseRequest): LiveData<Result<ResultsResponse<PurchaseStatusResponse>?>> {
        return resultLiveEvent(
                networkCall = { remoteSource.postCreateSeatPurchase(purchaseRequest) },
                multiLoading = false
        )
    }

    /**
     * Send verification collection
     *
     * @param purchaseRequest
     */
    fun postPurchasesVerification(
        purchaseRequest:
        PurchaseRequest
    ): LiveData<Result<ResultsResponse<Any>>> = resultLiveEvent {
        remoteSource.postPurchasesVerification(purchaseRequest)
    }

    /**
     * Confirm purchase
     *
     * @param purchaseRequest
     */
    fun postTicketsVerification(
        purchaseRequest: PurchaseRequest
    ): LiveData<Result<ResultsResponse<VerifyTicketApi>>> =
        resultLiveEvent {
            remoteSource.postTicketsVerification(purchaseRequest)
        }

    /**
     * Set shipping address
     *
     * @param addressRequest
     */
    fun registerShippingAddress(addressRequest: AddAddressRequest): LiveData<Result<ResultsResponse<AddAddressResponse>>> =
        resultLiveDataNoCache { remoteSource.addShippingAddress(addressRequest) }

    /**
     * Bill calculation
     *
     * @param saleCalculationRequest
     */
    fun postSaleCalculation(saleCalculationRequest: SaleCalculationRequest): LiveData<Result<ResultsResponse<SaleCalculationResponse>>> =
        resultLiveDataNoCache { remoteSource.postSaleCalculation(saleCalculationRequest) }

    /**
     *Get payment status
     *
     * @param id
     */
    fun getPurchaseStatus(id: String): LiveData<Result<ResultsResponse<PurchaseStatusResponse>>> =
        liveData {
            // Emits Loading first so observers can show progress during the initial wait and the
            // polling.
            emit(Result.Loading())

            // Initial wait before the first status check
            fun getDelay(): Long {
                return if ("production".equals("production", true)) 4000L
                else 15000L
            }

            // The first status request is sent only after this delay.
            delay(getDelay())

            //Register the monitoring of the settlement status.
            var serverResponse = remoteSource.getPurchaseStatus(id)

            // Stops on a Success whose status equals SUCCESS or FAIL, or on a Failure, emitting
            // that response. Any other result, such as a Success with another status or null data,
            // is queried again after one second. For example, pending, pending, SUCCESS emits
            // Loading and then the SUCCESS response about two seconds after the first check.
            // Because liveData cancels its block once it has been inactive past its timeout,
            // polling stops when no one observes.
            while (true) {
                if (serverResponse is Result.Success && (serverResponse.data.data?.status == PurchaseStatus.SUCCESS.value || serverResponse.data.data?.status == PurchaseStatus.FAIL.value)) {
                    emit(serverResponse)
                    break
                }

                if (serverResponse is Result.Failure) {
                    emit(serverResponse)
                    break
                }

                delay(1000L)
                serverResponse = remoteSource.getPurchaseStatus(id)
            }
        }

    /**
     * Network-only call for the consent data of one event and sale.
     */
    fun fetchConsents(eventId: String, saleId: String): LiveData<Result<ResultsResponse<ConsentApi>>> =
        resultLiveEvent { remoteSource.fetchConsents(eventId, saleId) }

    // Row 1 exists once an order is started; observers are reached only through it.
    @Suppress("UNCHECKED_CAST")
    fun fetchDeepSaleEventOrder(): LiveData<DeepEventSaleOrder> =
        localSource.getDeepEventSaleOrder() as LiveData<DeepEventSaleOrder>

    /*
    Number of existing ticket orders plus one
    */
    suspend fun getNumberOfHope(): Int {
        // For example, 2 ticket orders give 3, and a null ticketOrders list gives 1.
        return getDeepSaleEventOrderNoLiveData().ticketOrders?.size.run { this ?: 0 } + 1
    }

    suspend fun getDeepSaleEventOrderNoLiveData(): DeepEventSaleOrder {
        // The non-null assertion throws when no sale order row exists yet, so every caller depends
        // on createEventSaleOrder having inserted one.
        return localSource.getDeepEventSaleOrderNoLiveData()!!
    }

    suspend fun fetchTicketOrders(): List<DeepTicketOrder> {
        return localSource.getTicketOrders()
    }


    /**
     * 共通、イベント購入
     */
    //region
    fun createEventSaleOrder(scope: CoroutineScope) {
        // New order with index 1; the remaining fields are left empty
        val eventSaleOrderEntity =
            EventSaleOrder(1, null, null, null, null, null, null, null)
        // The insert runs in the caller's scope after this method has returned. An order read made
        // immediately afterwards may not see the new row yet.
        scope.launch {
            localSource.insertEventSaleOrder(eventSaleOrderEntity)
        }
    }

    suspend fun updateEventSaleOrder(saleId: String, eventId: String, saleMethodId: String) {
        localSource.updateEventSaleOrder(saleId, eventId, saleMethodId)
    }

    suspend fun insertTicketOrder(
        ticketOrderEntity: TicketOrder,
        ticketOrderDetailEntities: List<TicketOrderDetail>,
        isPreSaleMode: Boolean
    ) {
        // isPreSaleMode is forwarded to the local source together with the order and its detail
        // rows.
        localSource.insertTicketOrder(
            ticketOrderEntity,
            ticketOrderDetailEntities,
            isPreSaleMode
        )
    }

    suspend fun updateTicketOrders(ticketOrders: List<DeepTicketOrder>) {
        localSource.updateTicketOrder(ticketOrders)
    }

    suspend fun allowSameEventSale(allowSameEventSale: Boolean?) {
        localSource.allowSameEventSale(allowSameEventSale)
    }

    //endregion

    /**
     * 決済画面情報取得
     */
    //region
    suspend fun updatePayMethod(
        paymentMethodId: Int?,
        creditCardId: String?
    ) {
        // Writes only the payment method and the card. Delivery and address are left as stored.
        localSource.updatePaymentSaleOrder(paymentMethodId, creditCardId)
    }

    suspend fun getMasterConfigByKey(masterConfigKey: String): MasterConfig? {

        return localSource.getMasterConfigByKey(masterConfigKey)
    }

    /**
     * Flow from the local store, so collectors see master configs as they are replaced.
     */
    fun getMasterConfigs(): Flow<List<MasterConfig>> = localSource.getMasterConfigs()

    //endregion

    /**
     * マスタ情報、祝日マスタ取得
     */
    //region
    suspend fun fetchMasterConfig(
        onFailed: (isEDServerError: Boolean) -> Unit = {}
    ) {
        // Same pattern as fetchRegion, except that a missing item list is stored as an empty list.
        resultCachingData(
            networkCall = { remoteSource.fetchMasterConfig() },
            saveCallResult = { localSource.insertMasterConfigs(it.data?.items.orEmpty()) },
            onFailed = onFailed
        )
    }

    suspend fun fetchRemoteHolidays(
        onFailed: (isEDServerError: Boolean) -> Unit = {}
    ) {
        resultCachingData(
            networkCall = { remoteSource.fetchHoliday() },
            saveCallResult = { localSource.insertHolidays(it.data?.items) },
            onFailed = onFailed
        )
    }

    /**
     * LiveData and suspend variants of the same local lookup; the suspend one returns null when
     * the sale is not stored.
     */
    fun getSaleById(eventSaleId: String): LiveData<Sale> =
        localSource.getSaleById(eventSaleId)

    suspend fun getSaleByIdNoLiveData(eventSaleId: String): Sale? =
        localSource.getSaleByIdNoLiveData(eventSaleId)

    //endregion

    suspend fun updateSaleEventOrder() {
        // A missing user or a blank token returns before anything is read, so the stored order is
        // left untouched.
        val user = spUtils.user
        val token = user?.token
        if (token.isNullOrBlank()) return
        val saleOrder = getDeepSaleEventOrderNoLiveData()
        // Delivery and payment lists are keyed by saleId and eventId joined with a hyphen. For
        // example, sale S1 and event E9 give "S1-E9".
        val id = saleOrder.saleId + "-" + saleOrder.eventId
        // Without a saved purchase setting there is nothing to prefill, so the order is not
        // updated.
        val setting = accountLocalDataSource.getPurchaseSetting() ?: return
        val listDelivery = localSource.getListDeliveryNoLiveData(id)
        val listAddress = accountLocalDataSource.getListShippingAddressNoLiveData()
        val listPayment = localSource.getListPaymentNoLiveData(id)
        val listCard = accountLocalDataSource.getListCreditCardsNoLiveData()
        // The saved delivery method and address are used only if they are still in the lists
        // offered now.
        var deliveryMethodIdTemp: Int? =
            listDelivery?.firstOrNull { setting.deliveryMethodId == it.deliveryMethodId }?.deliveryMethodId
        var addressIdTemp: String? =
            listAddress?.firstOrNull { setting.shippingAddressId == it.id }?.id
        // A single available option is picked automatically
        if (listDelivery?.size == 1) {
            // An address-type delivery is picked only when exactly one address exists, and then
            // that address is set too. With zero or several addresses, the value found from the
            // saved setting stays.
            val item = listDelivery.first()
            if (item.deliveryMethodId == DeliveryMethodID.DELIVERY_ID_ADDRESS_1.value || item.deliveryMethodId == DeliveryMethodID.DELIVERY_ID_ADDRESS_2.value) {
                if (listAddress?.size == 1) {
                    deliveryMethodIdTemp = item.deliveryMethodId
                    addressIdTemp = listAddress.first().id
                }
            } else {
                deliveryMethodIdTemp = item.deliveryMethodId
            }
        }
        // Saved payment and card choices are considered only once a delivery method has been
        // chosen. Without one, both stay null.
        var paymentMethodIdTemp: Int? = null
        if (deliveryMethodIdTemp != null) {
            if (listPayment != null) {
                paymentMethodIdTemp =
                    listPayment.firstOrNull { setting.paymentMethodId == it.paymentMethodId }?.paymentMethodId
            }
        }
        var cardIdTemp: String? = null
        if (deliveryMethodIdTemp != null) {
            if (listCard != null) {
                cardIdTemp =
                    listCard.firstOrNull { setting.creditCardId == it.id }?.id
            }
        }
        if (deliveryMethodIdTemp != null) {
            // A single offered payment method overrides the saved one. A credit card method is
            // taken only together with exactly one card; any other method is taken directly.
            if (listPayment?.size == 1) {
                val item = listPayment.first()
                if (item.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                    if (listCard?.size == 1) {
                        paymentMethodIdTemp = item.paymentMethodId
                        cardIdTemp = listCard.first().id
                    }
                } else {
                    paymentMethodIdTemp = item.paymentMethodId
                }
            }
        }
        // For example, the setting says credit card but its saved card was deleted, so cardIdTemp
        // is null and the payment method is dropped as well.
        if (paymentMethodIdTemp == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value && cardIdTemp == null) paymentMethodIdTemp = null
        // An address-type delivery without an address is dropped. The payment picked above is
        // still written.
        if (deliveryMethodIdTemp == DeliveryMethodID.DELIVERY_ID_ADDRESS_1.value || deliveryMethodIdTemp == DeliveryMethodID.DELIVERY_ID_ADDRESS_2.value) {
            if (addressIdTemp == null) deliveryMethodIdTemp = null
        }
        // All four fields are written, including nulls, so earlier choices are replaced, not
        // merged.
        localSource.updateSaleEventOrder(
            paymentMethodId = paymentMethodIdTemp,
            creditCardId = cardIdTemp,
            deliveryMethodId = deliveryMethodIdTemp,
            addressId = addressIdTemp
        )
    }

    /**
     * Clears payment and card only when the order pays by credit card and the card list loaded but
     * no longer contains its card. A null card list leaves the order unchanged.
     */
    suspend fun updateSaleEventOrderIfCardDeleted() {
        val saleOrder = getDeepSaleEventOrderNoLiveData()
        val listCard = accountLocalDataSource.getListCreditCardsNoLiveData()
        if (saleOrder.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
            if (listCard != null && !listCard.any { saleOrder.creditCardId == it.id }) {
                localSource.updatePaymentSaleOrder(paymentMethodId = null, creditCardId = null)
            }
        }
    }

    /**
     * @return isRequireShowEventPayment
     */
    suspend fun updateDeliveryAndPaymentIfAny(
        deliveryMethodId: Int?,
        shippingAddressId: String?
    ): Boolean {
        // Read before the delivery update, so paymentMethodId below reflects the order as it was
        // when the call began.
        val deepSaleEventOrder = getDeepSaleEventOrderNoLiveData()
        val saleEventId = deepSaleEventOrder.saleId + "-" + deepSaleEventOrder.eventId
        //Delivery
        localSource.updateDeliverySaleOrder(
            deliveryMethodId = deliveryMethodId,
            addressId = shippingAddressId,
        )

        // Return value: false when a payment method was already set, or when a single offered
        // method could be stored. True when no method, or a credit card method without exactly one
        // card, could be chosen. For example, one cash-type method gives false, and two methods
        // give true.
        var newPaymentMethodId: Int? = null
        var newCreditCardId: String? = null
        if (deepSaleEventOrder.paymentMethodId == null) {
            val paymentMethods = localSource.getListPaymentNoLiveData(saleEventId)
            val creditCards = accountLocalDataSource.getListCreditCardsNoLiveData()
            // Only a lone offered method is picked automatically. Several methods leave the choice
            // to the user.
            if (paymentMethods?.size == 1) {
                paymentMethods.first().let { paymentMethod ->
                    if (paymentMethod.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                        if (creditCards?.size == 1) {
                            newPaymentMethodId = paymentMethod.paymentMethodId
                            newCreditCardId = creditCards.first().id
                        }
                    } else {
                        newPaymentMethodId = paymentMethod.paymentMethodId
                    }
                }
            }
            if (newPaymentMethodId != null) {
                //A credit card payment without a card still needs the eventPayment screen;
                //otherwise the payment is updated and the screen is not needed
                if (newPaymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value && newCreditCardId == null) {
                    return true
                }
                localSource.updatePaymentSaleOrder(
                    newPaymentMethodId!!,
                    newCreditCardId
                )
                return false
            } else {
                return true
            }
        }
        return false
    }

    /**
     * The delete is moved to the IO dispatcher whatever context the caller uses.
     */
    suspend fun deleteTicketOrder(id: String) {
        withContext(Dispatchers.IO) {
            localSource.deleteTicketOrders(id)
        }
    }

    /**
     * Besides the local data, the CVV kept in preferences is cleared. fetchEvents calls this on
     * its first save.
     */
    suspend fun deleteAllOldData() {
        localSource.deleteAllOldData()
        spUtils.cvv = null
    }

    suspend fun getDeliveryMethod(deliveryMethodId: Int): DeliveryMethod {
        return localSource.getDeliveryMethodNoLiveData(deliveryMethodId)
    }

    /**
     * Network-only flow that is not written to local storage; fetchShareQrTicketUrl follows the
     * same pattern.
     */
    fun fetchQRTickets(orderId: String): Flow<Result<ResultsResponse<QRItemsResponse>>> {
        return resultFlowNoCache { remoteSource.fetchQRTicket(orderId) }
    }

    fun fetchShareQrTicketUrl(orderId: String): Flow<Result<ResultsResponse<ShareQrTicketApi>>> {
        return resultFlowNoCache { remoteSource.fetchShareQrTicketUrl(orderId) }
    }

    //region download
    fun fetchQrTicketsAndShareUrl(orderId : String) : Flow<Result<WrapperQrTicket>> {
        // Emits Loading, then combines the QR ticket flow with the share-URL flow. combine
        // produces a value once both have emitted and again on each later emission of either.
        return flow {
            emit(Result.Loading())
            val qrTickets = fetchQRTickets(orderId)
            val shareUrl = fetchShareQrTicketUrl(orderId)
            // Index 0 is the QR result and index 1 the share result. A QR failure takes precedence
            // over a share failure. Both Success results build the wrapper, and any other state
            // maps to Loading.
            combine<Result<ResultsResponse<*>>, Result<WrapperQrTicket>>(listOf(qrTickets, shareUrl)) { results ->
                val fetchQRTicketsResult = results[0]
                val fetchShareSmartTicketResult = results[1]
                when (fetchQRTicketsResult) {
                    is Result.Failure -> fetchQRTicketsResult as Result<WrapperQrTicket>
                    is Result.SmartTicketFailure -> fetchQRTicketsResult as Result<WrapperQrTicket>
                    is Result.Success -> {
                        when (fetchShareSmartTicketResult) {
                            is Result.Failure -> fetchShareSmartTicketResult as Result<WrapperQrTicket>
                            is Result.SmartTicketFailure -> fetchShareSmartTicketResult as Result<WrapperQrTicket>
                            is Result.Success -> {
                                Result.Success(
                                    WrapperQrTicket(
                                        qrItemsResponse = (fetchQRTicketsResult.data.data as QRItemsResponse),
                                        shareQrTicketApi = (fetchShareSmartTicketResult.data.data as ShareQrTicketApi)
                                    )
                                )
                            }
                            else -> Result.Loading()
                        }
                    }
                    else -> Result.Loading()
                }
            }.collect { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    //endregion

    //region QR
    private fun transform(sales: List<DeepSale>?): Result<List<DeepSale>> = Result.Success(sales.orEmpty())

    /**
     * transform1 and transform2 expose one source's state LiveData so that switchMap below can
     * follow whichever source is current.
     */
    private fun transform1(source: PositionalQROrderDataSource): LiveData<Result<List<QROrderApi>>> = source.networkState

    private fun transform2(source: PositionalQROrderDataSource): LiveData<Result<List<QROrderApi>>> = source.initialLoad

    /**
     * Loads the QR orders again from the first page.
     */
    private fun onRetry(sourceFactory: QROrderDataSourceFactory) {
        // No source created yet means value is null and nothing happens. Otherwise a new source
        // replaces this one and loading restarts from the first page.
        sourceFactory.sourceLiveData.value?.invalidate()
    }

    /**
     * Uses the same paging settings as fetchHistories. Refresh and retry both invalidate the
     * current source, so they behave the same.
     */
    fun fetchQROrders(): QROrderListing {
        val sourceFactory = QROrderDataSourceFactory(remoteSource)
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(1)
            .setEnablePlaceholders(false)
            .build()

        val livePagedList =
            LivePagedListBuilder(sourceFactory, config)
                .build()

        val networkState = sourceFactory.sourceLiveData.switchMap {
            transform1(it)
        }

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            transform2(it)
        }

        return QROrderListing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = {
                onRetry(sourceFactory)
            },
            retry = {
                onRetry(sourceFactory)
            }
        )
    }
    //endregion

    //region google wallet
    fun googleWallet(ticketId: String): LiveData<Result<ResultsResponse<GoogleWalletDataApi>>> =
        resultLiveEvent({
            // Network-only event with the wallet data for one ticket id.
            remoteSource.googleWallet(ticketId)
        })
    //endregion

    //region smartTicket2
    fun findOrderAndTickers(orderNum: String): LiveData<Result<Pair<SmartTicketOrder, List<SmartTicketWithDistributionAndOrder>>>> {
        // zip pairs the nth emission of the order flow with the nth emission of the ticket flow. A
        // change to only one table waits until the other flow emits again.
        val findSmartTicketOrder: Flow<SmartTicketOrder?> = localSource.findSmartTicketOrdersByOrderNum(orderNum)
        val findSmartTicketWithDistributionAndOrder: Flow<List<SmartTicketWithDistributionAndOrder>> = localSource.findValidTicketsByOrderNum(orderNum)
        //Flowの中にDBの内容が入っているので、.filterして空じゃないか判断することができない（nullになるので）
        //マッピングして渡す
        val mappedTickets = findSmartTicketWithDistributionAndOrder.map {
            it.orEmpty()
        }
        return findSmartTicketOrder.zip(mappedTickets) { findOrder, findTickets ->
            Result.Success(Pair(findOrder, findTickets)) as Result<Pair<SmartTicketOrder, List<SmartTicketWithDistributionAndOrder>>>
        }
            //エラーを操作
            .catch { e ->
                emit(
                    Result.Failure(
                        e,
                        ErrorModel(detail = e.extractErrorToModel()?.detail ?: "")
                    )
                )
            }
            .asLiveData()
    }

    /**
     * Local-only marking; the server is informed later by postGatePass.
     */
    fun gatePass(orderNum: String, tickets : List<SmartTicket>) : LiveData<List<SmartTicket>> {
        return localSource.gatePass(orderNum, tickets)
    }

    /**
     * Sends each locally gate-passed but unsent ticket to the server with its sptxId and
     * gatepassedAt, formatted, or an empty string when it is null. Success marks the ticket as
     * sent. A non-SmartTicket failure neither marks it nor stops the loop, so the ticket stays
     * pending for the next call. With nothing pending, nothing is posted to
     * gatePassResultLiveData.
     */
    suspend fun postGatePass() {
        val findGatePassNotConnectTicket = localSource.findGatePassNotConnectTicket()
        if (findGatePassNotConnectTicket.isEmpty()) return

        var smartTicketFailure: Result<*>? = null
        for (order in findGatePassNotConnectTicket) {
            val result = remoteSource.postGatePass(
                deviceToken = spUtils.smartTicketDeviceToken,
                ticketId = order.smartTicket.sptxId,
                gatepassDate = order.smartTicket.gatepassedAt?.format(FORMATTER_DATE_TIME_API).orEmpty()
            )
            if (result is Result.Success) {
                localSource.updateGatePassConnectSuccessTicket(order.smartTicket.id)
            } else if (result is Result.SmartTicketFailure) {
                //スマチケ連携エラーがあった時、そのエラーで処理を終わる
                smartTicketFailure = result
                break
            }
        }
        // Success(Unit) is posted whenever no SmartTicketFailure occurred, even if some tickets
        // stayed unsent because of other failures.
        if (smartTicketFailure != null) {
            logger.debug("SmartTicketFailure")
            @Suppress("UNCHECKED_CAST")
            gatePassResultLiveData.postValue(smartTicketFailure as Result<Any>)
        } else {
            gatePassResultLiveData.postValue(Result.Success(Unit))
        }
    }
    //endregion

    override fun findAllSmartTicketWithDistributionByCondition(condition: SmartTicketFindCondition): Flow<List<SmartTicketWithDistributionAndOrder>> {
        // Each supported condition maps to one local query. Any other subtype throws when this
        // method is called, before a flow exists to collect.
        return when (condition) {
            is SmartTicketFindCondition.FindAllTicketByOrderNum -> {
                return localSource.findSmartTicketsByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindAllTicketByDistributeId -> {
                return localSource.findTicketsByDistributeId(distributeId = condition.distributeId)
            }
            is SmartTicketFindCondition.FindValidTicketByOrderNum -> {
                return localSource.findValidTicketsByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindRefundPossibleTicketByOrderNum -> {
                return localSource.findRefundPossibleTicketByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindDistributableTicketByOrderNum -> {
                return localSource.findDistributableTicketByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindSampleTicketByOrderNum -> {
                return localSource.findSampleTicketByOrderNum(orderNum = condition.orderNum)
            }
            is SmartTicketFindCondition.FindGatePassNotConnectTicket -> {
                return localSource.findGatePassNotConnectTicketFlow()
            }
            is SmartTicketFindCondition.FindSynchronizedTicket -> {
                return localSource.findSynchronizedTicket()
            }
            else -> {
                throw Exception("excluded condition: ${condition::class.simpleName}")
            }
        }
    }

    /**
     * Same conditions as above, but the entities are mapped to SmartTicket. Entities for which
     * SmartTicketMapper returns null are left out of the list.
     */
    override fun findAllSmartTicketsByCondition(condition: SmartTicketFindCondition): Flow<List<SmartTicket>> =
        when (condition) {
            is SmartTicketFindCondition.FindAllTicketByOrderNum ->
                localSource.findSmartTicketsByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindAllTicketByDistributeId ->
                localSource.findTicketsByDistributeId(condition.distributeId).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindValidTicketByOrderNum ->
                localSource.findValidTicketsByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindRefundPossibleTicketByOrderNum ->
                localSource.findRefundPossibleTicketByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindDistributableTicketByOrderNum ->
                localSource.findDistributableTicketByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindSampleTicketByOrderNum ->
                localSource.findSampleTicketByOrderNum(condition.orderNum).map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindGatePassNotConnectTicket ->
                localSource.findGatePassNotConnectTicketFlow().map {
                    it.mapNotNull { entity ->
                        SmartTicketMapper.mapFromEntityToDomain(entity)
                    }
                }

            is SmartTicketFindCondition.FindSynchronizedTicket ->
                localSource.findSynchronizedTicket().map { list ->
                    list.mapNotNull {
                        SmartTicketMapper.mapFromEntityToDomain(it)
                    }
                }

            else -> {
                throw Exception("excluded condition: ${condition::class.simpleName}")
            }
        }

    /**
     * One-shot query straight on the DAO, unlike the Flow-based FindSynchronizedTicket path. The
     * two-year limit is counted from the device clock at the time of the call.
     */
    suspend fun findSynchronizedTicketSync(): List<SmartTicketWithDistributionAndOrder> {

        // 2年前のデータを取得する
        val maxDate = LocalDateTime.now().minusYears(2).run { LocalDateTimeNonMilliSecond(this) }

        // Real tickets only (sample data flag 0), from two years ago on.
        return smartTicketDao.findSynchronizedTicketSync(sampleDataFlagEq = 0, eventDatetimeGe = maxDate)
    }

    /**
     * Only FindTicketByOrderNum is handled here; every other condition throws at call time.
     */
    override fun findSmartTicketOrderByCondition(condition: SmartTicketFindCondition): Flow<SmartTicketOrder?> =
        when (condition) {
            is SmartTicketFindCondition.FindTicketByOrderNum ->
                localSource.findSmartTicketOrdersByOrderNum(condition.orderNum)

            else -> {
                throw Exception("excluded condition: ${condition::class.simpleName}")
            }
        }

    /**
     * Counts the mapped tickets, so entities dropped by the mapper are not counted. Unsupported
     * conditions throw just as in findAllSmartTicketsByCondition.
     */
    override fun countSmartTicketByCondition(condition: SmartTicketFindCondition): Flow<Int> =
        this.findAllSmartTicketsByCondition(condition).map { it.size }

    /**
     * Uses only the first row found. The flow emits null when no row exists for the order.
     */
    override fun findSmsAuthAndMultipleTickets(orderNum: String): Flow<Boolean?> =
        localSource.findSmsAuthAndMultipleTickets(orderNum).map {
            it.firstOrNull()?.getIsCanMultipleDownload()
        }

    override fun getSmartTicketOrderCount(): Flow<Int> {
        return smartTicketDao.getSmartTicketOrderCount()
    }

    override fun getSmartTicketWithOutSampleOrderCount(): Flow<Int> {
        return smartTicketDao.getSmartTicketWithOutSampleOrderCount()

    }

    override fun getUnReadSmartTicketCount(): Flow<Int> {
        return smartTicketDao.getUnReadSmartTicketCount()
    }

    /**
     * Both read markers are stored as 1 for the whole order. The DAO's Int result is returned
     * unchanged.
     */
    override suspend fun setReadSmartTicketOrder(orderNum: String): Int {
        return smartTicketDao.updateReedSmartTicketOrder(orderNum, 1)

    }

    override suspend fun setReadRefundReason(orderNum: String): Int {
        return smartTicketDao.updateReadRefundReason(orderNum, 1)
    }

    override suspend fun removeSmartTicketOrderByOrderNum(orderNum: String): Int {
        return smartTicketDao.removeSmartTicketOrderByOrderNum(orderNum)
    }

    /**
     * Same DAO delete as deleteDownloadSmartTicket.
     */
    suspend fun delete(key: String): Int =
        smartTicketDao.deleteDownloadSmartTicket(key)

    /**
     * For example, a stored count of 3 becomes 2, while a count of 0 or null deletes the entry.
     * When no entry exists for the key, nothing happens.
     */
    override suspend fun decrementDownloadCountOrDelete(key: String) {
        smartTicketDao.getDownLoadSmartTicketByKey(key)?.run {
            if ((downloadCount ?: 0) <= 0) {
                // 残ダウンロード回数0以下の場合、データを消す
                smartTicketDao.deleteDownloadSmartTicket(key)
            } else {
                // 残ダウンロード回数を1回減らす
                smartTicketDao.updateDownloadSmartTicket(key, downloadCount!! - 1)
            }
        }
    }

    /**
     * The order is found or created from the first ticket only, and every ticket in the list is
     * saved under that order. The return value is a flag, not a count: three tickets still return
     * 1.
     */
    override suspend fun saveSmartTickets(ticketList: List<SmartTicketDownloadDecrypt>?): Int {
        if (ticketList.isNullOrEmpty()) {
            return 0
        }

        val order = findOrCreateSmartTicketOrder(ticketList.first())

        ticketList.forEach { dto ->
            save(order, dto)
        }
        // Runs after all tickets are saved, so the status reflects the complete set.
        updateOrderStatus(order.orderNum)

        return 1
    }

    /**
     * On Success the encrypted payload is decrypted with the request's device token; a null result
     * throws at the assertion. Every other response is returned as a SmartTicketFailure carrying
     * its appException.
     */
    override suspend fun getSmartTickets(smartTicketRequest: SmartTicketRequest): Result<SmartTicketSyncResultList> {
        val response = remoteSource.getSmartTickets(smartTicketRequest)
        if (response is Result.Success) {
            val result = response.data.result!!
            val smartTicketResultList =
                DecryptEncryptHelper.decryptSyncTicket(result, smartTicketRequest.deviceToken)

            return Result.Success(smartTicketResultList)
        }

        return Result.SmartTicketFailure(
            (response as Result.SmartTicketFailure<SmartTicketEnvelop<SmartTicketEncryptData>>).appException
        )
    }

    /**
     * Walks the tickets starting from INVALID. Invalid tickets keep the current value, gate-passed
     * tickets set GATE_PASSED, and any other ticket sets AVAILABLE, which is final. For example,
     * invalid, gate-passed, normal gives INVALID, GATE_PASSED, AVAILABLE. Gate-passed then invalid
     * stays GATE_PASSED, and no tickets at all leaves INVALID.
     */
    suspend fun updateOrderStatus(orderNum: String) {
        val smartTickets = smartTicketDao.getSmartTickets(orderNum)
        var orderStatus = OrderStatus.INVALID
        smartTickets.forEach { smartTicket: SmartTicket ->
            if (orderStatus == OrderStatus.AVAILABLE) return@forEach
            orderStatus = when {
                // 無効チケットは対象外
                smartTicket.invalidFlag == 1 -> orderStatus
                //ゲートパス済みチケットをカウント
                smartTicket.gatepassFlag == 1 && smartTicket.gatepassedAt != null -> {
                    OrderStatus.GATE_PASSED
                }
                //残りは全て配信可能
                else -> OrderStatus.AVAILABLE
            }
        }
        smartTicketDao.updateStatusSmartTicketOrder(orderNum, orderStatus.value)
    }

    suspend fun save(
        order: SmartTicketOrder,
        smartTicketResult: SmartTicketDownloadDecrypt
    ) {
        val sptxId = smartTicketResult.sptx_id
        val currentTicket = smartTicketDao.getFirstSmartTicket(sptxId)
        // The downloaded ticket is rebuilt under the order's number, so it links to the order
        // passed in even if its own order number differs.
        val smartTicket = smartTicketResult.toSmartTicket(order.orderNum)
        if (currentTicket != null) {
            // The stored row's id and refund date are carried onto the new object, so the insert
            // targets the same id and keeps the locally recorded refund date.
            smartTicket.id = currentTicket.id
            smartTicket.ticketRefundDate = currentTicket.ticketRefundDate
            // チケットに紐づくDistributeデータがある場合、削除する（Distributeがある場合、配信済みの状態なので、ダウンロードするときに削除する）
            currentTicket.distribute?.let { smartTicketDao.deleteDistribute(it) }
        }
        smartTicketDao.insertSmartTicket(smartTicket)
    }

    suspend fun findOrCreateSmartTicketOrder(data: SmartTicketDownloadDecrypt): SmartTicketOrder {
        // 既存の注文番号から取得
        smartTicketDao.getSmartTicketByOrderNumber(data.order_num)?.let {
            return it
        }
        // なければ新規作成して返す
        val order = data.toSmartTicketOrder()
        // eventId is derived from the order's three codes before the insert, so the stored row
        // carries it from the start.
        order.eventId = SmartTicketHelper.getEventId(order.kogyoCode, order.kogyoSubCode, order.koenCode)
        // 新規作成なのでLocalに保存する
        smartTicketDao.insertSmartTicketOrder(order)
        return order
    }

    suspend fun countSampleTicketByOrderNum(orderNum: String) =
        localSource.countSampleTicketByOrderNum(orderNum)

    /**
     * Both calls pass straight to the local source: one counts tickets waiting for gate-pass sync,
     * and the other applies the local source's reset of gate-pass marks on sample tickets.
     */
    suspend fun countGatePassNotConnectTicket(): Int {
        return localSource.countGatePassNotConnectTicket()
    }

    suspend fun unGatePassSampleTickets() {
        localSource.unGatePassSampleTickets()
    }

    /**
     * チケット配信
     * param
     * mailAddress　   　メールアドレス
     * mailMessage　　　メール本文
     * ids   　チケットID
     */
    suspend fun postDistribute(
        mailAddress: String?,
        mailMessage: String?,
        distributionMethod: SmartTicketDistributionMethod,
        ids: List<String>,
    ) {
        // The stored smart ticket device token is sent as the access token.
        val accessToken = spUtils.smartTicketDeviceToken
        val response =
            remoteSource.postDistribute(
                accessToken,
                mailAddress,
                mailMessage,
                distributionMethod,
                ids
            )
        // Success marks the tickets as distributed to mailAddress and then posts the converted
        // result. A SmartTicketFailure is posted as is, and any other result posts nothing.
        when (response) {
            is Result.Success -> {
                // 配信済みのチケットをDBへ反映する
                localSource.updateDistributedTicket(ids, mailAddress)
                // 配信結果をEntityに詰め替え
                val envelop = response.data
                val result = envelop.result
                // A Success without a result body is posted as Success(null).
                val d = if (result != null) result.toEntity() else null
                distributeResultLiveData.postValue(Result.Success(d))
            }
            is Result.SmartTicketFailure -> {
                distributeResultLiveData.postValue(Result.SmartTicketFailure(response.appException))
            }
            else -> {}
        }
    }

    suspend fun cancelDistribution(sptxIds: List<String>) {
        val accessToken = spUtils.smartTicketDeviceToken
        val result = remoteSource.cancelDistribute(accessToken, sptxIds)
        // Only SuccessEmptyBody counts as success here. Any other result except SmartTicketFailure
        // posts nothing and leaves the local rows as distributed.
        when (result) {
            is Result.SuccessEmptyBody -> {
                // ローカルDBの配信済みを未配信へ変更
                localSource.canceledDistribution(sptxIds)
                // 画面に通知
                distributeCancelLiveData.postValue(Result.Success(Unit))
            }
            is Result.SmartTicketFailure -> {
                distributeCancelLiveData.postValue(result)
            }
            else -> {}
        }
    }

    suspend fun refund(refund: SmartTicketRefund, ticketIds: List<String>) {
        val deviceToken = spUtils.smartTicketDeviceToken
        val result = remoteSource.refund(deviceToken, refund, ticketIds)
        // Either success type is accepted. The refund time stored locally is the device's current
        // local time, not a server value. Other failures post nothing.
        if (result is Result.Success || result is Result.SuccessEmptyBody) {
            val currentDateTime = LocalDateTime.now()
            localSource.updateSmartTicketRefund(ticketIds, currentDateTime)
            refundResultLiveEvent.postValue(Result.Success(Unit))
        } else if (result is Result.SmartTicketFailure) {
            refundResultLiveEvent.postValue(Result.SmartTicketFailure(result.appException))
        }
    }

    /**
     * Sends one email distribution per order with the same message. A SmartTicketFailure returns
     * at once: orders already sent stay marked, and later ones are not sent. The returned number
     * is ticketsMap.size, which counts orders found, including skipped or failed ones, not orders
     * sent.
     */
    suspend fun distributeAllTickets(mailAddress: String): Result<Int> {
        // 取得したチケットを注文ごとに転送する
        val ticketsMap = localSource.findDistributableTickets()
        val mailMessage = application.getString(R.string.edsdk_smart_ticket_model_change_mail_message)
        for (ticket in ticketsMap.iterator()) {
            val orderTickets = ticketsMap[ticket.key]
            // Orders with no distributable tickets are skipped without a request.
            if (orderTickets.isNullOrEmpty()) {
                continue
            }
            val ids = orderTickets.map { it.smartTicket.sptxId }
            val deviceToken = spUtils.smartTicketDeviceToken
            val result = remoteSource.postDistribute(deviceToken, mailAddress, mailMessage, SmartTicketDistributionMethod.Email, ids)

            if (result is Result.Success) {
                // entityのupdate
                localSource.updateDistributedTicket(ids, mailAddress)
            } else if (result is Result.SmartTicketFailure) {
                return Result.SmartTicketFailure(result.appException)
            }
        }
        return Result.Success(ticketsMap.size)
    }

    /**
     * Builds one FindTicketResult stream by zipping the order with its tickets, then with the SMS
     * multiple-download flag, then with the refundable ticket count.
     */
    fun loadSmartTicketsAsync(orderNum: String): LiveData<FindTicketResult> {
        // 1. get All SmartTicketOrder and SmartTicket Entity
        val findAllTicketCondition = SmartTicketFindCondition.FindAllTicketByOrderNum(orderNum)
        val order = findSmartTicketOrderByCondition(condition = findAllTicketCondition)
        val tickets = findAllSmartTicketWithDistributionByCondition(condition = findAllTicketCondition)
        val isSmsAuthAndMultipleTickets = findSmsAuthAndMultipleTickets(orderNum)
        // An order that is gone (deleted) emits nothing.
        val ordersAndTickets = order.filterNotNull()
            .zip(tickets) { order: SmartTicketOrder, tickets: List<SmartTicketWithDistributionAndOrder> -> TransferTicketFactory()(order, tickets) }

        // 2. set distributionStatus
        val ordersAndTicketsAndIsSmsAuth = ordersAndTickets.zip(isSmsAuthAndMultipleTickets) { ordersAndTickets, isSmsAuth ->
            ordersAndTickets.distributionStatus = getDistributionStatus(
                order = ordersAndTickets.order,
                tickets = ordersAndTickets.tickets.map { it.smartTicket },
                isSmsAuthAndMultipleTicket = isSmsAuth ?: false
            )
            // The distribution status is written onto the TransferTicket object itself, which is
            // then passed on.
            ordersAndTickets
        }

        // The count is reduced to a flag further down: any refundable ticket (count > 0) marks the
        // result as refundable.
        val refundAvailableTicketsCount = countSmartTicketByCondition(SmartTicketFindCondition.FindRefundPossibleTicketByOrderNum(orderNum))

        // The flows are combined with zip, so a result is emitted only when each source has
        // produced its next value; the count, status and tickets in one FindTicketResult come from
        // the same pairing step.
        return ordersAndTicketsAndIsSmsAuth.zip(refundAvailableTicketsCount) { transferTicket, count ->
            FindTicketResultFactory()(transferTicket, count > 0)
        }.asLiveData()
    }

    /**
     * 配信状態を返す
     *
     * @param order 注文情報
     * @param tickets チケットのリスト
     * @param isSmsAuthAndMultipleTicket sms認証・複数枚発行処理の配信制限状態
     * @return 配信状態
     */
    private fun getDistributionStatus(
        order: SmartTicketOrder?,
        tickets: List<SmartTicket>,
        isSmsAuthAndMultipleTicket: Boolean
    ): DistributionStatus {
        // Sample orders are decided by smsAuthFlag alone. For other orders, an all-undistributable
        // ticket list gives UNAVAILABLE, and so does an empty list, because all is true for it.
        // Otherwise the SMS flag gives REQUIRED, and NORMAL is the fallback.
        return if (order?.sampleDataFlag.toBoolean()) {
            // サンプル購入時はsmsAuthFlagで判定する
            if (order?.smsAuthFlag == 1) DistributionStatus.REQUIRED else DistributionStatus.NORMAL
        } else if (tickets.all { it.notDistributeFlag.toBoolean() }) {
            // 全チケットが配信不可の場合は配信不可
            DistributionStatus.UNAVAILABLE
        } else if (isSmsAuthAndMultipleTicket) {
            // sms認証済＆複数枚発行
            DistributionStatus.REQUIRED
        } else {
            DistributionStatus.NORMAL
        }
    }

    /**
     * Direct local write of master configs, without the network fetch used by fetchMasterConfig.
     */
    suspend fun insertMasterConfigs(masterConfigs: List<MasterConfig>) {
        localSource.insertMasterConfigs(masterConfigs)
    }

}


/**
 * The getter calls LoggerFactory.getLogger each time the property is read; postGatePass uses it.
 */
private inline val logger: Logger
    get() = LoggerFactory.getLogger(SdkRepository::class.java)
