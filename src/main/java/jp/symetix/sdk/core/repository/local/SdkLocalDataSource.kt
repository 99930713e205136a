/*
 * Local data source for events, sales, ticket orders and smart tickets, backed by three injected
 * DAOs (event, sale and smart ticket). Most methods forward straight to one DAO call. A few add
 * their own logic: numbering ticket orders, building event mappings, marking event groups that
 * still have tickets, grouping smart-ticket orders by SmartTicketType into one LiveData map, and
 * recomputing an order's status after a gate pass. Boolean-like columns are passed as the integers
 * 0 and 1 from the companion object. Time windows use LocalDateTime.now() read when the method is
 * called, not when a query later emits.
 */
package jp.symetix.sdk.core.repository.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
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
import jp.symetix.edsdk.common.core.model.entity.EventMapping
import jp.symetix.edsdk.common.core.model.entity.EventPreSale
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.core.model.entity.RegionAddress
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.TicketOrder
import jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail
import jp.symetix.edsdk.common.core.model.entity.isRemainingTicket
import jp.symetix.edsdk.common.core.model.response.RegionResponse
import jp.symetix.edsdk.common.core.room.EventDao
import jp.symetix.edsdk.common.core.room.SaleDao
import jp.symetix.sdk.core.model.EventRequest
import jp.symetix.sdk.core.model.entity.smartTicket.EventStatus
import jp.symetix.sdk.core.model.entity.smartTicket.EventType
import jp.symetix.sdk.core.model.entity.smartTicket.LocalDateTimeNonMilliSecond
import jp.symetix.sdk.core.model.entity.smartTicket.OrderStatus
import jp.symetix.sdk.core.model.entity.smartTicket.RefundCode
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketDistribute
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.repository.ISdkLocalDataSource
import jp.symetix.sdk.core.repository.ISmartTicketLocalDataSource
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.threeten.bp.LocalDateTime

/**
 * Has no mutable fields of its own, so all state lives in the DAOs. The one shared object is the
 * per-call results map inside loadOrderList.
 */
class SdkLocalDataSource @Inject constructor(
    private val eventDao: EventDao,
    private val saleDao: SaleDao,
    private val smartTicketDao: SmartTicketDao
) : ISdkLocalDataSource, ISmartTicketLocalDataSource {
    override suspend fun getMasterConfigByKey(masterConfigKey: String): MasterConfig? {
        return eventDao.getMasterConfigByKey(masterConfigKey)
    }

    override fun getMasterConfigs(): Flow<List<MasterConfig>> {
        return eventDao.getMasterConfigs()
    }

    override suspend fun insertMasterConfigs(masterConfig: List<MasterConfig>) {
        eventDao.insertMasterConfigs(masterConfig)
    }

    /**
     * The group list is set again on each DAO emission after remainingTicket is filled in on a
     * background coroutine. A fresh unscoped coroutine is launched for every emission; one that
     * finishes after a newer emission has arrived sets nothing, so the latest list stays shown.
     */
    override fun getListEventGroups(eventRequest: EventRequest): LiveData<List<EventGroup>> {
        val mediatorLiveData = MediatorLiveData<List<EventGroup>>()
        val eventGroups = eventDao.getListEventGroup(eventRequest.uniqueId)

        mediatorLiveData.addSource(eventGroups) {
            CoroutineScope(Dispatchers.IO).launch {
                // Each group's remainingTicket is written onto the emitted objects themselves, so
                // the same list instance is what the identity check below compares.
                it.forEach { eventGroup ->
                    val groupSaleIds = eventGroup.groupSaleId.orEmpty().split(",").map {
                        it.trim()
                    }
                    // groupSaleId is a comma-separated list, so a value like "s1, s2" becomes the
                    // ids s1 and s2 after the split and trim. All of a group's sales are then
                    // checked in one DAO call.
                    val totalSeatTypeStatus = eventDao.getTotalSeatTypeStatus(groupSaleIds)
                    eventGroup.remainingTicket = totalSeatTypeStatus.isRemainingTicket()
                }
                // LiveData.setValue must run on the main thread, so the IO coroutine switches to
                // Dispatchers.Main before setting the value.
                withContext(Dispatchers.Main) { if (eventGroups.value === it) mediatorLiveData.value = it }
            }
        }

        return mediatorLiveData
    }

    override suspend fun insertHolidays(holiday: List<Holiday>?) {
        // A null holiday list is stored as an empty insert rather than passed on as null.
        eventDao.insertHolidays(holiday ?: emptyList())
    }

    override suspend fun insertAllRegionAddressApi(regionResponse: List<RegionResponse>?) {
        saleDao.insertAllRegionAddressesApi(regionResponse)
    }

    override fun getHolidays(): LiveData<List<Holiday>> {

        return eventDao.getHolidays()
    }

    override fun getListRegions(): LiveData<List<RegionAddress>> {
        return saleDao.getListRegions()
    }

    override fun getDeepEventSaleOrder(): LiveData<DeepEventSaleOrder?> {

        // The mediator re-publishes the DAO source but skips any emission equal to its current
        // value, so observers aren't notified again for unchanged data.
        val mediatorLiveData = MediatorLiveData<DeepEventSaleOrder?>()
        mediatorLiveData.addSource(
            eventDao.getDeepEventSaleOrder(1)
        ) {
            // Uses != (equals), not identity. A freshly queried object that compares equal to the
            // shown one is therefore dropped.
            if (mediatorLiveData.value != it) mediatorLiveData.value = it
        }

        return mediatorLiveData
    }

    /**
     * One-shot suspend counterpart of getDeepEventSaleOrder, passing the same literal argument to
     * the DAO.
     */
    override suspend fun getDeepEventSaleOrderNoLiveData(): DeepEventSaleOrder? {
        return eventDao.getDeepEventSaleOrderNoLiveData(1)
    }

    override suspend fun getTicketOrders(): List<DeepTicketOrder> {
        return eventDao.getTicketOrders()
    }

    /**
     * Gives the new order a hopeOrder one above the current maximum. In normal mode the existing
     * orders are deleted first, so the new order is always alone and gets 1. In pre-sale mode
     * orders accumulate.
     */
    override suspend fun insertTicketOrder(
        ticketOrder: TicketOrder,
        ticketOrderDetails: List<TicketOrderDetail>,
        isPreSaleMode: Boolean
    ) {
        if (!isPreSaleMode){
            eventDao.deleteAllTicketOrder()
        }
        // Reads after the optional delete, so the maximum only reflects orders that survive this
        // call.
        val current = eventDao.getTicketOrders()
        val lastData = current.maxByOrNull {
            it.hopeOrder
        }
        // Example: existing hopeOrder values 1 and 3 give the new order 4. With no orders,
        // maxByOrNull returns null and the value becomes 0 + 1 = 1.
        ticketOrder.hopeOrder = (lastData?.hopeOrder ?: 0) + 1
        // The order row is written before its detail rows, in that sequence.
        eventDao.insertTicketOrder(ticketOrder)
        eventDao.insertTicketOrderDetail(ticketOrderDetails)
    }

    /**
     * Writes the reordered list back, one DAO call per item setting that id's hopeOrder.
     */
    override suspend fun updateTicketOrder(ticketOrders: List<DeepTicketOrder>) {
        ticketOrders.forEach {
            eventDao.updateTicketOrder(it.id, it.hopeOrder)
        }
    }

    override suspend fun deleteTicketOrders(id: String) {
        eventDao.deleteTicketOrder(id)
    }

    override suspend fun insertEventSaleOrder(eventSaleOrder: EventSaleOrder) {
        eventDao.insertEventSaleOrder(eventSaleOrder)
    }

    override fun getEventById(eventId: String): LiveData<Event> {
        return eventDao.getEventById(eventId)
    }

    override fun getDeepSeatTypeById(deepSeatTypeId: String): LiveData<DeepSeatType?> {
        return saleDao.getDeepSeatTypeById(deepSeatTypeId)
    }

    override fun getListPaymentMethod(saleId: String): LiveData<List<PaymentMethod>> {
        return saleDao.getListPayment(saleId)
    }

    override fun getListDeliveryMethod(saleId: String): LiveData<List<DeliveryMethod>> {
        return saleDao.getListDelivery(saleId)
    }

    /**
     * The insertEventFromSale flag is handed to the DAO unchanged; this method adds no logic.
     */
    override suspend fun insertAllSalesApi(
        salesApi: List<SaleApi>,
        insertEventFromSale: Boolean
    ) {
        saleDao.insertAllSales(salesApi, insertEventFromSale)
    }

    override fun getListEventDetails(): LiveData<List<EventDetail>> {
        return eventDao.getListEventDetails()
    }

    override suspend fun updatePaymentSaleOrder(paymentMethodId: Int?, creditCardId: String?) {
        saleDao.updatePaymentSaleOrder(paymentMethodId, creditCardId)
    }

    override suspend fun allowSameEventSale(allowSameEventSale: Boolean?) {
        saleDao.allowSameEventSale(allowSameEventSale)
    }

    override suspend fun updateDeliverySaleOrder(deliveryMethodId: Int?, addressId: String?) {
        saleDao.updateDeliverySaleOrder(deliveryMethodId, addressId)
    }

    /**
     * Writes payment and delivery choices in one DAO call, where updatePaymentSaleOrder and
     * updateDeliverySaleOrder each write only one pair.
     */
    override suspend fun updateSaleEventOrder(
        paymentMethodId: Int?,
        creditCardId: String?,
        deliveryMethodId: Int?,
        addressId: String?
    ) {
        saleDao.updateSaleOrder(paymentMethodId, creditCardId, deliveryMethodId, addressId)
    }

    /**
     * Calls a different updateSaleOrder overload (saleId, eventId, saleMethodId) from
     * updateSaleEventOrder above.
     */
    override suspend fun updateEventSaleOrder(saleId: String, eventId: String?, saleMethodId: String?) {
        saleDao.updateSaleOrder(saleId, eventId, saleMethodId)
    }

    override fun getDeepSale(eventId: String): LiveData<List<DeepSale>> {
        return saleDao.getDeepSale(eventId)
    }

    override fun getDeepSaleBySaleId(saleId: String): LiveData<DeepSale?> {
        return saleDao.getDeepSaleBySaleId(saleId)
    }

    override fun getDeepEvents(): LiveData<List<DeepEvent>> {
        return eventDao.getDeepEvents()
    }

    override fun getDeepEvent(eventId: String): LiveData<DeepEvent?> {
        return eventDao.getDeepEvent(eventId)
    }

    /**
     * Stores the events, then links each one to the request's uniqueId. getListEventGroups queries
     * groups by that same uniqueId.
     */
    override suspend fun insertAllEventsApi(
        eventsApi: List<EventApi>?,
        eventRequest: EventRequest
    ) {
        eventDao.insertAllEvents(eventsApi)
        val eventMapping = mutableListOf<EventMapping>()
        // A null eventsApi adds no mappings, and an empty mapping list is still passed to
        // insertEventMapping.
        eventsApi?.forEach {
            eventMapping.add(EventMapping(mappingId = eventRequest.uniqueId, eventId = it.id))
        }
        eventDao.insertEventMapping(eventMapping)
    }

    override suspend fun insertEventApi(eventApi: EventApi) {
        eventDao.insertEventApi(eventApi)
    }

    override fun getSaleById(eventSaleId: String): LiveData<Sale> {
        return saleDao.getSaleById(eventSaleId)
    }

    override suspend fun getSaleByIdNoLiveData(eventSaleId: String): Sale {
        return saleDao.getSaleByIdNoLiveData(eventSaleId)
    }

    override suspend fun getListDeliveryNoLiveData(saleEventId: String): List<DeliveryMethod> {
        return saleDao.getListDeliveryNoLiveData(saleEventId)
    }

    override suspend fun getListPaymentNoLiveData(saleEventId: String): List<PaymentMethod> {
        return saleDao.getListPaymentNoLiveData(saleEventId)
    }

    override suspend fun deleteAllOldData() {
        eventDao.deleteAllOldData()
    }

    override suspend fun getDeliveryMethodNoLiveData(deliveryMethodId: Int): DeliveryMethod {
        return saleDao.getDeliveryMethodNoLiveData(deliveryMethodId)
    }

    /**
     * Same duplicate-suppressing mediator pattern as getDeepEventSaleOrder, applied to the
     * related-event list for a sale.
     */
    override fun getRelativeEvents(saleId: String): LiveData<List<EventPreSale>> {
        val mediator = MediatorLiveData<List<EventPreSale>>()
        mediator.addSource(
            eventDao.getListRelativeEventGroup(saleId),
        ) {
            if (mediator.value != it) {
                mediator.value = it
            }
        }

        return mediator
    }

    /**
     * Four sources feed the resulting map, one key per type, each added once that type's query has
     * emitted.
     */
    override fun getUnusedOrders(): LiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>> {
        val types = listOf(
            SmartTicketType.GATE_OK,
            SmartTicketType.GATE_BEFORE,
            SmartTicketType.SAMPLE,
            SmartTicketType.UNUSED
        )
        return loadOrderList(types)
    }

    override fun getUsedOrInvalidOrders(): LiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>> {
        val types = listOf(SmartTicketType.USED, SmartTicketType.INVALID)
        return loadOrderList(types)
    }

    /**
     * Merges one query per type into one LiveData of a map. All queries share a single now, so
     * their day boundaries agree. That time is fixed when the LiveData is built and isn't
     * refreshed on later emissions.
     */
    private fun loadOrderList(types: List<SmartTicketType>): LiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>> {
        val now = LocalDateTime.now()
        val results = hashMapOf<SmartTicketType, List<SmartTicketOrder>>()
        return MediatorLiveData<Result<Map<SmartTicketType, List<SmartTicketOrder>>>>().apply {
            types.forEach { type ->
                addSource(selectOrderList(type, now)) { result ->
                    results[result.first] = (result.second.distinct())
                    // Posts the accumulated map after every source emission. Observers may first
                    // see only the types that have emitted so far, and later emissions replace
                    // just their own type's entry.
                    postValue(Result.Success(results))
                }
            }
        }
    }

    /**
     * Picks the DAO query and arguments per type. GATE_OK, GATE_BEFORE and UNUSED share the same
     * status list, the same first three flags and the same one-day-ago boundary. They differ only
     * in the trailing time arguments. SAMPLE passes 1 where the others pass 0 as the first flag.
     */
    private fun selectOrderList(
        type: SmartTicketType,
        now: LocalDateTime
    ): LiveData<Pair<SmartTicketType, List<SmartTicketOrder>>> {
        val smartTicketList = when (type) {
            SmartTicketType.GATE_OK -> {

                smartTicketDao.getGatePassOkSmartTickets(
                    listOf(OrderStatus.AVAILABLE.value, OrderStatus.GATE_PASSED.value),
                    INT_VALUE_FALSE,
                    INT_VALUE_FALSE,
                    // gatepassFlag != 1: tickets not passed yet, or passed less than a day ago
                    INT_VALUE_TRUE,
                    now.minusDays(1L),
                    now,
                    now.minusDays(1L),
                )
            }
            SmartTicketType.USED -> {
                smartTicketDao.getUsedSmartTickets(
                    listOf(OrderStatus.GATE_PASSED.value),
                    now.minusDays(1L),
                    INT_VALUE_FALSE
                )
            }
            SmartTicketType.GATE_BEFORE -> {
                smartTicketDao.getGatePassBeforeSmartTickets(
                    listOf(OrderStatus.AVAILABLE.value, OrderStatus.GATE_PASSED.value),
                    INT_VALUE_FALSE,
                    INT_VALUE_FALSE,
                    // gatepassFlag != 1: tickets not passed yet, or passed less than a day ago
                    INT_VALUE_TRUE,
                    now.minusDays(1L),
                    now
                )
            }
            SmartTicketType.INVALID -> {
                smartTicketDao.getInvalidSmartTickets(
                    listOf(OrderStatus.INVALID.value),
                    INT_VALUE_FALSE
                )
            }
            SmartTicketType.UNUSED -> {
                smartTicketDao.getUnUsedSmartTickets(
                    listOf(OrderStatus.AVAILABLE.value, OrderStatus.GATE_PASSED.value),
                    INT_VALUE_FALSE,
                    INT_VALUE_FALSE,
                    // gatepassFlag != 1: tickets not passed yet, or passed less than a day ago
                    INT_VALUE_TRUE,
                    now.minusDays(1L),
                    now.minusDays(1L)
                )
            }
            SmartTicketType.SAMPLE -> {
                smartTicketDao.getSampleSmartTickets(
                    listOf(OrderStatus.AVAILABLE.value, OrderStatus.GATE_PASSED.value),
                    INT_VALUE_TRUE,
                    INT_VALUE_FALSE
                )
            }
        }
        // Turns joined rows into orders. Rows without an order are dropped, and each order takes
        // its event image URL (possibly null). Only the first order per orderNum is kept, so two
        // ticket rows of the same order collapse to one. The list is then sorted with
        // sortSmartTickets.
        return smartTicketList.map { list ->
            val result = list.mapNotNull { listItem ->
                listItem.smartTicketOrder?.also { order ->
                    order.imageUrl = listItem.eventImage?.imageUrl
                }
            }.distinctBy { it.orderNum }
            Pair(type, result.sortSmartTickets())
        }
    }

    override fun findSmartTicketOrdersByOrderNum(orderNum: String): Flow<SmartTicketOrder?> {
        return smartTicketDao.findSmartTicketOrdersByOrderNum(orderNum)
    }

    override fun findValidTicketsByOrderNum(
        orderNum: String
    ): Flow<List<SmartTicketWithDistributionAndOrder>> {
        return smartTicketDao.findValidTicketsByOrderNum(orderNum, INT_VALUE_FALSE)
    }

    /**
     * The block runs on Dispatchers.IO only once the returned LiveData gets an active observer.
     * Until then nothing is written.
     */
    override fun gatePass(
        orderNum: String,
        tickets: List<SmartTicket>
    ) = liveData(Dispatchers.IO) {
        // All tickets in the call get the same gate-pass timestamp and the flag value 1.
        smartTicketDao.updateGatePassSmartTicket(tickets.map { it.id }, LocalDateTime.now(), INT_VALUE_TRUE)

        // Deduplicated so an order holding several of the passed tickets is recomputed only once.
        // The orderNum parameter itself isn't used here; the order numbers come from the tickets.
        val lsOrderNum = tickets.asSequence().map { ticket ->
            ticket.orderNum
        }.distinct()
        lsOrderNum.forEach { orderNumData ->
            updateOrderStatus(orderNumData)
        }

        // Emits the input tickets as given, not rows re-read from the DAO.
        emit(tickets)
    }

    override suspend fun updateSmartTicketRefund(sptxIds: List<String>, refundDate: LocalDateTime) {
        smartTicketDao.updateSmartTicketRefund(sptxIds, refundDate)
    }

    /**
     * Derives one order status from all its ticket rows. It starts as INVALID, skips rows flagged
     * invalid, and a passed row sets GATE_PASSED. The first valid row that isn't passed sets
     * AVAILABLE, and that can't be overridden. Examples: [passed, unpassed] gives AVAILABLE;
     * [passed, invalid] gives GATE_PASSED; all invalid stays INVALID.
     */
    private suspend fun updateOrderStatus(orderNum: String) {
        val rawOrders = smartTicketDao.findRawSmartTicketOrdersByOrderNum(orderNum).toList()
        var updateStatus = OrderStatus.INVALID
        rawOrders.forEach { order ->
            if (updateStatus == OrderStatus.AVAILABLE) return@forEach
            if (order.invalidFlag == INT_VALUE_TRUE) return@forEach
            // Needs both the flag and a non-null gatepassedAt; a row with the flag but no
            // timestamp counts as AVAILABLE.
            if (order.gatepassFlag == INT_VALUE_TRUE && order.gatepassedAt != null) {
                updateStatus = OrderStatus.GATE_PASSED
            } else {
                updateStatus = OrderStatus.AVAILABLE
            }
        }
        smartTicketDao.updateSmartTicketOrder(orderNum, updateStatus.value)
    }

    override suspend fun findGatePassNotConnectTicket(): List<SmartTicketWithDistributionAndOrder> {
        return smartTicketDao.findGatePassNotConnectTicket(
            gatepassFlagEq = INT_VALUE_TRUE,
            sampleDataFlagEq = INT_VALUE_FALSE,
            gpConnectSuccessFlag = INT_VALUE_FALSE
        )
    }

    override suspend fun updateGatePassConnectSuccessTicket(id: Int) {
        smartTicketDao.updateGatePassConnectSuccessTicket(id, INT_VALUE_TRUE)
    }

    override suspend fun updateDistributedTicket(sptxIds: List<String>, mailAddress: String?) {
        val distribute = SmartTicketDistribute(
            distributeDate = LocalDateTime.now(),
            mailAddress = mailAddress,
            time = LocalDateTime.now()
        )
        // The row ID generated for the new distribution record links the given tickets to it.
        smartTicketDao.insertDistributedForTickets(distribute, sptxIds)
    }

    /**
     * Takes the distribution id from the first selected ticket and applies it to all of them.
     * first() throws NoSuchElementException when no ticket matches the ids.
     */
    override suspend fun canceledDistribution(sptxIds: List<String>) {
        val tickets = smartTicketDao.selectSmartTicketsFromSptxIds(sptxIds)
        val distributionId = tickets.first().distribute
        // Tickets are unlinked before their distribution record is deleted, so none is left
        // referring to the removed row.
        smartTicketDao.setNullDistributesFromSptxIds(sptxIds)
        smartTicketDao.deleteDistributeById(distributionId)
    }

    /**
     * The DAO result is cast to the wrapper list without a runtime element check.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun findDistributableTickets()
            : Map<String, List<SmartTicketWithDistributionAndOrder>> {

        // Groups tickets by order number and drops whole orders whose distribution limit has
        // elapsed. The first element's order decides for its group; groupBy never yields an empty
        // group, so first() can't fail here.
        return (smartTicketDao.findDistributableTickets() as List<SmartTicketWithDistributionAndOrder>)
            .groupBy { wrapper ->
                wrapper.order.orderNum
            }.filter { (_, list) ->
                !list.first().order.isElapsedDistributionLimit
            }
    }

    override fun findSmartTicketsByOrderNum(
        orderNum: String
    ): Flow<List<SmartTicketWithDistributionAndOrder>> {
        return smartTicketDao.findSmartTicketsByOrderNum(orderNum)
    }

    /**
     * now is read once here, so the returned Flow keeps comparing against that moment on every
     * later emission.
     */
    override fun findRemindSmartTickets(): Flow<List<SmartTicketWithDistributionAndOrder>> {
        return smartTicketDao.findRemindSmartTickets(
            INT_VALUE_FALSE,
            OrderStatus.AVAILABLE.value,
            EventStatus.STOP.value,
            EventType.NORMAL.value,
            LocalDateTime.now()
        )
    }

    override fun findTicketsByDistributeId(
        distributeId: Int
    ): Flow<List<SmartTicketWithDistributionAndOrder>> {
        return smartTicketDao.findTicketsByDistributeId(distributeId, INT_VALUE_FALSE, INT_VALUE_FALSE)
    }

    /**
     * The same now is passed as both bounds, so only tickets whose refund window contains the
     * current moment match.
     */
    override fun findRefundPossibleTicketByOrderNum(
        orderNum: String
    ): Flow<List<SmartTicketWithDistributionAndOrder>> {
        val now = LocalDateTime.now()
        return smartTicketDao.findRefundPossibleTicketByOrderNum(
            orderNumEq = orderNum,
            invalidFlagEq = INT_VALUE_FALSE,
            txRefundCodeEq = RefundCode.YES.value,
            txRefundOkFromLe = now,
            txRefundOkToGe = now
        )
    }

    /**
     * Flag arguments are positional, so their order must match the DAO method's parameter order.
     */
    override fun findDistributableTicketByOrderNum(
        orderNum: String
    ): Flow<List<SmartTicketWithDistributionAndOrder>> {
        return smartTicketDao.findDistributableTicketByOrderNum(
            orderNum,
            INT_VALUE_FALSE,
            INT_VALUE_TRUE,
            INT_VALUE_FALSE,
            INT_VALUE_FALSE
        )
    }

    override fun findSampleTicketByOrderNum(
        orderNum: String
    ): Flow<List<SmartTicketWithDistributionAndOrder>> {
        return smartTicketDao.findSampleTicketByOrderNum(orderNum, INT_VALUE_TRUE)
    }

    /**
     * Counts with the same flag value that findSampleTicketByOrderNum uses to list.
     */
    override suspend fun countSampleTicketByOrderNum(orderNum: String): Int {
        return smartTicketDao.countSampleTicketByOrderNum(orderNum, INT_VALUE_TRUE)
    }

    /**
     * Positional flags in the order FALSE, TRUE, TRUE, shared with countGatePassNotConnectTicket
     * below so the list and the count agree.
     */
    override fun findGatePassNotConnectTicketFlow()
            : Flow<List<SmartTicketWithDistributionAndOrder>> {
        return smartTicketDao.findGatePassNotConnectTicketFlow(
            INT_VALUE_FALSE, INT_VALUE_TRUE, INT_VALUE_TRUE
        )
    }

    override suspend fun countGatePassNotConnectTicket(): Int {
        return smartTicketDao.countGatePassNotConnectTicket(INT_VALUE_FALSE, INT_VALUE_TRUE, INT_VALUE_TRUE)
    }

    override suspend fun getSmartTicketByOrderNumber(orderNum: String): SmartTicketOrder? {
        return smartTicketDao.getSmartTicketByOrderNumber(orderNum)
    }

    /**
     * Returns the DAO's integer result unchanged.
     */
    override suspend fun deleteDownloadSmartTicketByKey(key: String): Int {
        return smartTicketDao.deleteDownloadSmartTicket(key)
    }

    override fun findSynchronizedTicket(): Flow<List<SmartTicketWithDistributionAndOrder>> {
        // The cutoff is computed once per call as now minus two years, then wrapped before it is
        // passed to the query.
        val twoYearsAgo = LocalDateTime.now().minusYears(2L)
        return smartTicketDao.findSynchronizedTicket(
            INT_VALUE_FALSE, LocalDateTimeNonMilliSecond(twoYearsAgo)
        )
    }

    /**
     * The time bound is read at call time, as in findRemindSmartTickets.
     */
    override fun findSmsAuthAndMultipleTickets(orderNum: String): Flow<List<SmartTicket>> {
        return smartTicketDao.findSmsAuthAndMultipleTickets(
            INT_VALUE_TRUE,
            INT_VALUE_TRUE,
            EventStatus.STOP.value,
            OrderStatus.AVAILABLE.value,
            orderNum, INT_VALUE_FALSE, LocalDateTime.now()
        )
    }

    override suspend fun getDownloadSmartTickets(): List<DownloadSmartTicket> {
        return smartTicketDao.getDownLoadSmartTickets()
    }

    override suspend fun unGatePassSampleTickets() {
        smartTicketDao.unGatePassSampleTickets()
    }


    /**
     * Integer forms of false and true, used for flag query arguments and compared against entity
     * fields such as invalidFlag and gatepassFlag.
     */
    companion object {
        const val INT_VALUE_FALSE = 0
        const val INT_VALUE_TRUE = 1
    }
}


/**
 * Orders of the same eventType stay together, TERM orders come before every other type and the
 * other types follow in eventType order. Within TERM, a null termEventFrom sorts first.
 */
fun List<SmartTicketOrder>.sortSmartTickets(): List<SmartTicketOrder> {
    // Same-type pairs are compared by time first and order number second. Pairs of different types
    // only compare the types.
    return sortedWith(Comparator { left, right ->
        if (left.eventType == right.eventType) {
            val result = if (left.eventType == EventType.TERM.value) {
                // Two TERM orders with null termEventFrom compare as 0 and fall through to the
                // order-number tie-break.
                if (left.termEventFrom == null) {
                    if (right.termEventFrom == null) 0 else -1
                } else if (right.termEventFrom != null) {
                    left.termEventFrom!!.compareTo(right.termEventFrom!!)
                } else {
                    1
                }
            } else {
                // Non-TERM orders of one type sort by eventDatetime ascending.
                left.eventDatetime.localDateTime.compareTo(
                    right.eventDatetime.localDateTime
                )
            }
            // Ties compare right against left, so two orders A and B with equal times come out as
            // B then A.
            return@Comparator if (result == 0) {
                // 受注番号は逆順にする
                right.orderNum.compareTo(left.orderNum)
            } else {
                result
            }
        }
        // Reached only when types differ. Example: a TERM order and an order of another type
        // always give TERM first. Two non-TERM types use compareValues, so the smaller eventType
        // value goes first.
        if (left.eventType == EventType.TERM.value) -1
        else if (right.eventType == EventType.TERM.value) 1
        else compareValues(left.eventType, right.eventType)
    })
}
