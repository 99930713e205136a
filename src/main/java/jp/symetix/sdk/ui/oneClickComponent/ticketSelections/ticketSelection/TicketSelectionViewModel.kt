/*
 * Backs a ticket selection screen. Setting an EventSaleFilter starts a sales fetch, and the
 * returned sales are filtered, pruned against seat types already in the stored order when in
 * pre-sale mode, and grouped into a SparseArray keyed by status that findSeatTypeAndSaleById then
 * searches. The event with its holidays, a single sale and token refreshes work the same way: a
 * setter writes a MutableLiveData that a switchMap turns into repository calls. Three tab-indexed
 * NoteBehaviorManage holders keep per-tab UI state and selected tickets in memory. Ticket
 * verification posts the stored order whenever verifyTicketTrigger fires.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection

import android.util.SparseArray
import androidx.core.util.putAll
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.VerifyTicketApi
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.TicketOrder
import jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.core.model.QuantityTicketBundle
import jp.symetix.sdk.core.model.SeatTypeAndSale
import jp.symetix.sdk.core.model.authentication.api.UserTokenApi
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.MultipleLiveEvent
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.MasterConfigCode
import jp.symetix.sdk.utils.switchLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketSelectionViewModel @Inject constructor(
    val repository: SdkRepository,
    val accountRepository: AccountRepository
) : BaseViewModel() {
    /**
     * Written only by setInputEventSale; each new filter makes groupSeatTypeByStatus drop its
     * previous fetch and start another.
     */
    private val eventSaleInput = MutableLiveData<EventSaleFilter>()
    /**
     * Must stay below eventSaleInput: property initializers run in declaration order, and this one
     * reads that field, which would still be null if declared later.
     */
    val groupSeatTypeByStatus: LiveData<SparseArray<MutableList<SeatTypeAndSale>>> = initSeatTypeByStatus()
    val eventId = MutableLiveData<String>()
    /**
     * Each new eventId reloads the event and the locally stored holidays together, delivered as
     * one pair.
     */
    val resultEventAndHoliday: LiveData<Pair<Event, List<Holiday>>> = eventId.switchMap {
        zipLiveData(
            repository.fetchEventById(it),
            repository.fetchLocalHolidays(),
        )
    }
    var saleId: MutableLiveData<SaleId> = MutableLiveData()
    /**
     * Sales are looked up by sale id and event id joined with a hyphen, e.g. sale "S1" of event
     * "E9" gives the key "S1-E9".
     */
    val sale: LiveData<Sale> = saleId.switchMap { soleSale ->
        repository.getSaleById(eventSaleId = soleSale.saleId + "-" + soleSale.eventId)
    }
    val refreshTokenLiveEvent: SingleLiveEvent<Result<UserTokenApi>> = SingleLiveEvent()
    /**
     * Exactly three holders, with positionTab 0, 1 and 2; getNoteByPosition depends on the
     * requested tab being one of these.
     */
    private val notes: MutableList<NoteBehaviorManage> = MutableList(3) { NoteBehaviorManage(positionTab = it) }
    val isRefresh: MutableLiveData<Boolean> = MutableLiveData()
    val errorType: MutableLiveData<Result<List<DeepSale>>> = MutableLiveData()
    val verifyTicketTrigger: ToggleLiveData = ToggleLiveData()
    /**
     * Each toggle starts a new request on the IO dispatcher: Loading is emitted first, then the
     * result of posting the stored order's sale, event and preferences is forwarded.
     */
    val verifyTicketResponse: MultipleLiveEvent<Result<ResultsResponse<VerifyTicketApi>>> = verifyTicketTrigger.switchLiveEvent {
        liveData(context = Dispatchers.IO) {
            emit(Result.Loading())
            val order = repository.getDeepSaleEventOrderNoLiveData()
            emitSource(source = repository.postTicketsVerification(createVerifyTicketRequest(order)))
        }
    }

    /**
     * The stored order must carry both a saleId and an eventId; if either is null, the !! throws
     * NullPointerException. The third PurchaseRequest argument is always null.
     */
    private fun createVerifyTicketRequest(deepEventSaleOrder: DeepEventSaleOrder): PurchaseRequest {
        val saleId = deepEventSaleOrder.saleId!!
        val eventId = deepEventSaleOrder.eventId!!
        val preferences = deepEventSaleOrder.getPreferences()
        return PurchaseRequest(saleId, eventId, null, preferences = preferences)
    }

    /**
     * A fresh MediatorLiveData is built for each filter, so once a new filter is set, results from
     * the earlier fetch no longer reach observers.
     */
    private fun initSeatTypeByStatus() = eventSaleInput.switchMap { eventSaleFilter ->
        MediatorLiveData<SparseArray<MutableList<SeatTypeAndSale>>>().apply {
            addSource(repository.fetchSales(eventId = eventSaleFilter.eventId, pullRefresh = eventSaleFilter.pullRefresh)) { saleResult ->
                when (saleResult) {
                    is Result.Failure -> {
                        // Failures go to errorType rather than to this LiveData, so the last
                        // grouping stays visible.
                        errorType.postValue(saleResult)
                    }
                    is Result.Success -> {
                        // An empty successful result posts nothing, which leaves the previously
                        // delivered grouping in place.
                        if (saleResult.data.isNotEmpty()) {
                            // Grouping reads the stored order through a suspend call, so it runs
                            // on the IO dispatcher and must publish with postValue.
                            viewModelScope.launch(Dispatchers.IO) {
                                val saleResultMutable = saleResult.data.toMutableList()
                                val groupSaleStatus = groupSeatTypeBySaleStatus(saleResultMutable, eventSaleFilter)
                                postValue(groupSaleStatus)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Searches the status groups in index order and emits the first seat type whose id matches. If
     * none matches, the returned LiveData never gets a value, so observers receive nothing rather
     * than null.
     */
    fun findSeatTypeAndSaleById(seatTypeId: String): LiveData<SeatTypeAndSale?> = groupSeatTypeByStatus.switchMap {
        MutableLiveData<SeatTypeAndSale?>().apply {
            for (i in 0 until it.size()) {
                val seatTypeAndSales = it.valueAt(i)
                val seatTypeAndSale = seatTypeAndSales.find { it.deepSeatType.id == seatTypeId }
                if (seatTypeAndSale != null) {
                    this.value = seatTypeAndSale
                    break
                }
            }
        }
    }

    /**
     * Needs at least one bundle, because an empty list throws IndexOutOfBoundsException. The first
     * bundle supplies the seat type, sale and event fields for the whole order, and each bundle
     * becomes one detail line.
     */
    suspend fun addTicketOrder(quantityTicketBundles: List<QuantityTicketBundle>, isPreSaleMode: Boolean) {
        val firstTicket = quantityTicketBundles[0]
        // The first constructor argument is passed as 1; the detail lines below take their
        // ticketOrderId from this object's id.
        val ticketOrder = TicketOrder(
            1,
            seatTypeId = firstTicket.seatTypeId,
            seatTypeName = firstTicket.seatTypeName,
            saleName = firstTicket.saleName,
            eventId = firstTicket.eventId,
            seatTypeClassId = firstTicket.seatTypeClassId,
            seatTypeAreaId = firstTicket.seatTypeAreaId
        )
        val ticketOrderDetails = quantityTicketBundles.map {
            TicketOrderDetail(
                ticketOrderId = ticketOrder.id,
                ticketId = it.ticketId,
                ticketClassId = it.ticketClassId,
                ticketClassName = it.ticketName,
                price = it.price,
                quantity = it.quantity
            )
        }
        repository.insertTicketOrder(ticketOrder, ticketOrderDetails, isPreSaleMode)
    }

    suspend fun updateEventSaleOrder(saleId: String, eventId: String, saleMethodId: String) {
        repository.updateEventSaleOrder(saleId, eventId, saleMethodId)
    }

    fun setIsRefresh(isShowLoading: Boolean) {
        isRefresh.value = isShowLoading
    }

    fun setInputEventSale(
        eventId: String,
        saleGroup: Int,
        pullRefresh: Boolean,
        saleStatus: Int = 0,
        saleId: String? = null,
        isPreSaleMode: Boolean = false
    ) {
        // Setting eventId first means a single call starts both the event and holiday load and the
        // sales fetch.
        this.eventId.value = eventId
        eventSaleInput.value = EventSaleFilter(eventId, saleGroup, pullRefresh, saleStatus, saleId, isPreSaleMode)
    }

    fun setInputSaleId(saleId: String?, eventId: String) {
        this.saleId.value = SaleId(saleId, eventId)
    }

    /**
     * Filters the sales, then appends each kept sale's wrapped seat types under a status key.
     * Normal mode filters by group only, while pre-sale mode also needs an exact status and sale
     * id match. Example: if AppUtils.mappingSaleStatus maps sales A and B both to 2, their seat
     * types share one list at key 2, with A's first.
     */
    private suspend fun groupSeatTypeBySaleStatus(
        deepSale: List<DeepSale>,
        eventSaleFilter: EventSaleFilter
    ): SparseArray<MutableList<SeatTypeAndSale>> {
        val groupSeatType: SparseArray<MutableList<SeatTypeAndSale>> = SparseArray()
        val groupSales: List<DeepSale>
        if (eventSaleFilter.isPreSaleMode) {
            groupSales = deepSale.filter { sale ->
                (eventSaleFilter.saleGroup == sale.group
                    && sale.status != null
                    && eventSaleFilter.saleStatus == sale.status
                    && eventSaleFilter.saleId == sale.saleId)
            }
        } else {
            groupSales = deepSale.filter { eventSaleFilter.saleGroup == it.group }
        }
        val order = repository.getDeepSaleEventOrderNoLiveData()
        // Only orders for this event count. When ticketOrders is null, pre-sale mode keeps every
        // seat type.
        val ticketOrders = order.ticketOrders?.filter { it.eventId == eventSaleFilter.eventId }
        groupSales.forEach {
            val mappingStatus: Int? = when {
                // Every pre-sale group goes under key 0, whatever the sale's own status.
                eventSaleFilter.isPreSaleMode -> 0
                else -> it.status?.let { status -> AppUtils.mappingSaleStatus(status) }
            }
            val seatTypeAndSales = it.seatType?.map { deepSeatType ->
                SeatTypeAndSale().apply {
                    this.deepSeatType = deepSeatType
                    // Each wrapper is given both the seat type and the sale it belongs to.
                    setDataModel(it)
                }
            }?.filter { seatTypeAndSale ->
                if (eventSaleFilter.isPreSaleMode) {
                    // In pre-sale mode only seat types without an existing ticket order are kept
                    ticketOrders == null || ticketOrders.none { ticketOrder ->
                        ticketOrder.seatTypeId == seatTypeAndSale.deepSeatType.seatTypeId
                    }
                } else {
                    true
                }
            }.orEmpty()
            // mappingStatus is null only when not in pre-sale mode and the sale has no status; such
            // a sale is skipped and its seat types are not grouped.
            val mappingSeatTypeByKey = mapSeatTypeByKey(mappingStatus ?: return@forEach, seatTypeAndSales, groupSeatType)
            // mapSeatTypeByKey has already changed groupSeatType in place and returns that same
            // array, so putAll writes the same entries back into it.
            groupSeatType.putAll(mappingSeatTypeByKey)
        }
        return groupSeatType
    }

    private fun mapSeatTypeByKey(
        key: Int,
        seatTypeList: List<SeatTypeAndSale>,
        groupSeatType: SparseArray<MutableList<SeatTypeAndSale>>
    ): SparseArray<MutableList<SeatTypeAndSale>> {
        val seatTypeAndSaleMutable = seatTypeList.toMutableList()
        // Appending to an existing key keeps lists from several sales under one status. Otherwise
        // the copy becomes the new entry, so later appends never touch the caller's list.
        if (groupSeatType.indexOfKey(key) >= 0) {
            groupSeatType[key].addAll(seatTypeAndSaleMutable)
        } else {
            groupSeatType.put(key, seatTypeAndSaleMutable)
        }
        return groupSeatType
    }

    /**
     * Throws if positionTab is not 0, 1 or 2, because getNoteByPosition asserts a non-null result.
     */
    fun deleteTicketSelectedByTab(positionTab: Int) {
        getNoteByPosition(positionTab).getSelectedTickets()?.clear()
    }

    /**
     * Unlike deleteTicketSelectedByTab, an unknown tab is silently ignored here; peekHeight is
     * left unchanged.
     */
    fun resetNoteById(positionTab: Int) {
        notes.find { it.positionTab == positionTab }?.run {
            isExpand = false
            hasReadNote = false
            isSelectedTicket = false
            seatTypeAndSale = null
            getSelectedTickets()?.clear()
        }
    }

    /**
     * The !! throws NullPointerException for any tab other than the three created in notes.
     */
    fun getNoteByPosition(positionTab: Int) = notes.find { positionTab == it.positionTab }!!

    suspend fun getPolicyURL(): String? = this.getUrlByKey(this.repository, MasterConfigCode.PRIVACY_URL.stringValue)

    fun refreshToken() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher by default, which is why the value can be
            // set directly instead of posted.
            refreshTokenLiveEvent.value = accountRepository.refreshUserToken()
        }
    }

    /**
     * saleStatus and saleId only take effect in pre-sale mode; otherwise saleGroup alone filters
     * the sales.
     */
    data class EventSaleFilter(
        var eventId: String,
        val saleGroup: Int,
        val pullRefresh: Boolean,
        val saleStatus: Int = 0,
        val saleId: String? = null,
        val isPreSaleMode: Boolean = false
    )

    /**
     * Per-tab state kept only in memory. selectedTickets is a LiveData so views can observe the
     * list, while the other fields are plain properties.
     */
    data class NoteBehaviorManage(
        var isExpand: Boolean = false,
        var hasReadNote: Boolean = false,
        var positionTab: Int,
        var isSelectedTicket: Boolean = false,
        var seatTypeAndSale: SeatTypeAndSale? = null,
        var peekHeight: Int = 0,
        val selectedTickets: MutableLiveData<MutableList<QuantityTicketBundle>> = MutableLiveData(mutableListOf())
    ) {
        /**
         * JvmName avoids a JVM signature clash with the getter generated for selectedTickets.
         * Returns the live list itself, so clearing it, as deleteTicketSelectedByTab does, changes
         * it without notifying observers.
         */
        @JvmName("getSelectedTicketList")
        fun getSelectedTickets() = this.selectedTickets.value
        /**
         * Renamed for the same clash. Replacing the list notifies observers, unlike clearing it,
         * and setting value requires the main thread.
         */
        @JvmName("setSelectedTicketList")
        fun setSelectedTickets(selectedTickets: MutableList<QuantityTicketBundle>) {
            this.selectedTickets.value = selectedTickets
        }
    }

    /**
     * Pairs an optional sale id with its event id as the input that sale maps into a repository
     * lookup.
     */
    data class SaleId(
        var saleId: String?,
        var eventId: String
    )
}
