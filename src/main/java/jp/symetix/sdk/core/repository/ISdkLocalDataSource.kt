/*
 * Defines the local store for events, sales, ticket orders, holidays, regions and master configs.
 * Writes suspend. Most reads come as LiveData for observers, several have a suspend NoLiveData
 * twin that returns one snapshot, and master configs are also offered as a Flow. The sale order
 * update calls take no order key, so they act on an order the implementation picks itself;
 * getDeepEventSaleOrder, also keyless, may return null.
 */
package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import jp.symetix.edsdk.common.core.model.api.EventApi
import jp.symetix.edsdk.common.core.model.api.SaleApi
import jp.symetix.edsdk.common.core.model.entity.DeepEvent
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.DeepSeatType
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.EventDetail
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
import jp.symetix.edsdk.common.core.model.response.RegionResponse
import jp.symetix.sdk.core.model.EventRequest
import kotlinx.coroutines.flow.Flow

interface ISdkLocalDataSource {
    suspend fun insertMasterConfigs(masterConfig: List<MasterConfig>)
    fun getMasterConfigs(): Flow<List<MasterConfig>>
    suspend fun getMasterConfigByKey(masterConfigKey: String): MasterConfig?
    suspend fun insertEventApi(eventApi: EventApi)
    /**
     * The list is nullable, so a missing API list can be passed straight in; the EventRequest goes
     * with it, the same type getListEventGroups reads by.
     */
    suspend fun insertAllEventsApi(eventsApi: List<EventApi>?, eventRequest: EventRequest)
    suspend fun deleteAllOldData()
    suspend fun insertEventSaleOrder(eventSaleOrder: EventSaleOrder)
    /**
     * Callers that omit insertEventFromSale get false.
     */
    suspend fun insertAllSalesApi(
        salesApi: List<SaleApi>,
        insertEventFromSale: Boolean = false
    )

    /**
     * An order, all its detail rows and the pre-sale flag arrive in one call, so the store can
     * save them together.
     */
    suspend fun insertTicketOrder(
        ticketOrder: TicketOrder,
        ticketOrderDetails: List<TicketOrderDetail>,
        isPreSaleMode: Boolean
    )

    suspend fun insertHolidays(holiday: List<Holiday>?)
    fun getHolidays(): LiveData<List<Holiday>>

    fun getEventById(eventId: String): LiveData<Event>

    fun getDeepEvent(eventId: String): LiveData<DeepEvent?>

    fun getDeepEvents(): LiveData<List<DeepEvent>>

    fun getSaleById(eventSaleId: String): LiveData<Sale>

    /**
     * Returns a non-null Sale, unlike getDeepSaleBySaleId, so an unknown id cannot be reported as
     * null.
     */
    suspend fun getSaleByIdNoLiveData(eventSaleId: String): Sale

    fun getListPaymentMethod(saleId: String): LiveData<List<PaymentMethod>>

    suspend fun getListPaymentNoLiveData(saleEventId: String): List<PaymentMethod>

    fun getListDeliveryMethod(saleId: String): LiveData<List<DeliveryMethod>>
    suspend fun getListDeliveryNoLiveData(saleEventId: String): List<DeliveryMethod>
    /**
     * Also non-null, so a missing id cannot come back as null.
     */
    suspend fun getDeliveryMethodNoLiveData(deliveryMethodId: Int): DeliveryMethod

    fun getListEventGroups(eventRequest: EventRequest): LiveData<List<EventGroup>>

    fun getRelativeEvents(saleId: String): LiveData<List<EventPreSale>>

    fun getListRegions(): LiveData<List<RegionAddress>>

    fun getListEventDetails(): LiveData<List<EventDetail>>

    suspend fun insertAllRegionAddressApi(regionResponse: List<RegionResponse>?)

    /**
     * saleId is required; eventId and saleMethodId may be null.
     */
    suspend fun updateEventSaleOrder(saleId: String, eventId: String?, saleMethodId: String?)

    suspend fun updatePaymentSaleOrder(paymentMethodId: Int?, creditCardId: String?)

    suspend fun updateDeliverySaleOrder(deliveryMethodId: Int?, addressId: String?)

    /**
     * Takes the arguments of updatePaymentSaleOrder and updateDeliverySaleOrder together, all
     * nullable, for callers that set both at once.
     */
    suspend fun updateSaleEventOrder(
        paymentMethodId: Int?,
        creditCardId: String?,
        deliveryMethodId: Int?,
        addressId: String?
    )

    fun getDeepSale(eventId: String): LiveData<List<DeepSale>>

    fun getDeepEventSaleOrder(): LiveData<DeepEventSaleOrder?>

    suspend fun getDeepEventSaleOrderNoLiveData(): DeepEventSaleOrder?

    suspend fun allowSameEventSale(allowSameEventSale: Boolean?)

    fun getDeepSaleBySaleId(saleId: String): LiveData<DeepSale?>

    suspend fun getTicketOrders(): List<DeepTicketOrder>

    /**
     * Accepts the same DeepTicketOrder type that getTicketOrders returns, so a list can be read,
     * changed and written back.
     */
    suspend fun updateTicketOrder(ticketOrders: List<DeepTicketOrder>)

    fun getDeepSeatTypeById(deepSeatTypeId: String): LiveData<DeepSeatType?>

    suspend fun deleteTicketOrders(id: String)


}
