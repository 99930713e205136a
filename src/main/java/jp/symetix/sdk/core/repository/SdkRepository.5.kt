package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.TicketOrder
import jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail
import jp.symetix.sdk.core.data.resultCachingData
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Every method here delegates to the local or remote source, so this class holds no state of its
 * own.
 */
@Singleton
class SdkRepository constructor(
        private val localSource: SdkLocalDataSource,
        private val remoteSource: SdkRemoteDataSource) :
        ISmartTicketRepository, IDownloadSmartTicketRepository {

    /**
     * 共通、イベント購入
     */
    //region
    fun createEventSaleOrder(scope: CoroutineScope) {
        // New order with index 1; the remaining fields are left empty
        val eventSaleOrderEntity =
            EventSaleOrder(1, null, null, null, null, null, null, null)
        // The insert runs in the caller's scope and this function returns before it completes, so
        // a read made right after the call may not see the new order yet.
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
        localSource.insertTicketOrder(
            ticketOrderEntity,
            ticketOrderDetailEntities,
            isPreSaleMode
        )
    }

    suspend fun updateTicketOrders(ticketOrders: List<DeepTicketOrder>) {
        localSource.updateTicketOrder(ticketOrders)
    }

    /**
     * A null value is forwarded as is, so the local source decides what null means for same-event
     * sales.
     */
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
        localSource.updatePaymentSaleOrder(paymentMethodId, creditCardId)
    }

    suspend fun getMasterConfigByKey(masterConfigKey: String): MasterConfig {

        return localSource.getMasterConfigByKey(masterConfigKey)
    }

    fun getMasterConfigs(): Flow<List<MasterConfig>> = localSource.getMasterConfigs()

    //endregion

    /**
     * マスタ情報、祝日マスタ取得
     */
    //region
    suspend fun fetchMasterConfig(
        onFailed: (isEDServerError: Boolean) -> Unit? = {}
    ) {
        // The remote master config is written to the local store only through saveCallResult; a
        // null item list from the response is passed on unchanged to insertMasterConfigs.
        resultCachingData(
            query = { remoteSource.fetchMasterConfig() },
            saveCallResult = { localSource.insertMasterConfigs(it.data?.items) },
            onFailed = onFailed
        )
    }

    suspend fun fetchRemoteHolidays(
        onFailed: (isEDServerError: Boolean) -> Unit? = {}
    ) {
        // Same pattern as fetchMasterConfig: holidays are fetched remotely, cached locally, and
        // onFailed reports whether the failure was an ED server error.
        resultCachingData(
            query = { remoteSource.fetchHoliday() },
            saveCallResult = { localSource.insertHolidays(it.data?.items) },
            onFailed = onFailed
        )
    }

    fun getSaleById(eventSaleId: String): LiveData<Sale> =
        localSource.getSaleById(eventSaleId)

    /**
     * Returns null when no sale matches, unlike getSaleById, which gives LiveData that updates as
     * the stored sale changes.
     */
    suspend fun getSaleByIdNoLiveData(eventSaleId: String): Sale? =
        localSource.getSaleByIdNoLiveData(eventSaleId)

    //endregion

}
