/*
 * Backs a smart-ticket list screen. When it is created, it asks the repository for orders that
 * have no image and sends an image-update request for every one of them that has a tour key. Order
 * counts from repository flows become LiveData flags. The tab held in smartTicketTabLiveData picks
 * which order query is observed. Each result from that query becomes section headers, ticket rows
 * or placeholder items, together with a flag for unread status changes.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.entity.smartTicket.EventImageUpdate
import jp.symetix.sdk.core.model.entity.smartTicket.EventStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import org.slf4j.LoggerFactory

class SmartTicketsViewModel @Inject constructor(
    private val sdkRepository: SdkRepository
) : BaseViewModel() {

    init {
        //Sync images for orders that have none
        viewModelScope.launch {
            val ordersHaveNoImage = sdkRepository.getSmartTicketOrderHasNoImage()
            onSyncImageIfNotExist(ordersHaveNoImage)
        }
    }

    private suspend fun onSyncImageIfNotExist(items: List<SmartTicketOrder>) {
        // Orders with a null tourKey are dropped, so the request can be shorter than items. An
        // empty request is still passed to the repository.
        val request = items.mapNotNull { ticket ->
            ticket.tourKey?.let { tourKey ->
                EventImageUpdate(ticket.imageEventId, tourKey, ticket.pictureUpdatedAt)
            }
        }
        val logger = LoggerFactory.getLogger(SmartTicketsViewModel::class.java)
        logger.debug("order no image $request")

        sdkRepository.onUpdateSmartTicketEventImages(request)
    }

    /**
     * The value is true only when the count is above zero, so a count of 0 gives false.
     */
    val canChangedTicketDeviceLiveData: LiveData<Boolean> =
        sdkRepository.getSmartTicketWithOutSampleOrderCount()
            .map { orderCount -> orderCount > 0 }
            .asLiveData(viewModelScope.coroutineContext)

    val hasUnreadChangeEventLiveData = SingleLiveEvent<Boolean>()

    val canReloadTicketsLiveData: LiveData<Boolean> =
        sdkRepository.getSmartTicketOrderCount()
            .map { orderCount -> orderCount > 0 }
            .asLiveData(viewModelScope.coroutineContext)

    suspend fun unGatePassSampleTickets() {
        sdkRepository.unGatePassSampleTickets()
    }

    /**
     * Any result other than Result.Success gives an empty list and false, so in that case the Info
     * and Empty placeholders added by createSmartTicketItems are not shown.
     */
    private fun getSmartTicketItems(
        smartTicketTab: SmartTicketTab,
        result: Result<Map<SmartTicketType, List<SmartTicketOrder>>>
    ): Pair<List<SmartTicketItem>, Boolean> {
        return when (result) {
            is Result.Success -> {
                createSmartTicketItems(smartTicketTab, result.data)
            }
            else -> Pair(arrayListOf(), false)
        }
    }

    private fun createSmartTicketItems(
        tab: SmartTicketTab,
        tickets: Map<SmartTicketType, List<SmartTicketOrder>>
    ): Pair<List<SmartTicketItem>, Boolean> {
        var hasUnreadStatusChangeEvent = false
        return mutableListOf<SmartTicketItem>().apply {
            // The order of this list sets the section order on screen. A type that is missing from
            // the map or maps to an empty list gets no header and no rows.
            val types = when (tab) {
                SmartTicketTab.UNUSED -> {
                    listOf(
                        SmartTicketType.SAMPLE,
                        SmartTicketType.GATE_OK,
                        SmartTicketType.GATE_BEFORE,
                        SmartTicketType.UNUSED
                    )
                }
                SmartTicketTab.USED_OR_INVALID -> {
                    listOf(SmartTicketType.USED, SmartTicketType.INVALID)
                }
            }
            types.forEach { type ->
                tickets[type]?.takeIf { it.isNotEmpty() }?.let { ticketItems ->
                    add(SmartTicketItem.SectionHeader(type))

                    for (ticket in ticketItems) {
                        // Any ticket whose eventStatus differs from USUALLY.value and whose refund
                        // reason is unread sets the flag. For example, with three tickets where
                        // only the second qualifies, the flag ends true; once set, it is never
                        // reset.
                        if (ticket.eventStatus != EventStatus.USUALLY.value && !ticket.isReadRefundReasonFlag) {
                            hasUnreadStatusChangeEvent = true
                        }
                        add(SmartTicketItem.Ticket(type, ticket))
                    }
                }
            }
            // This runs only when no type produced rows. UNUSED then shows two Info items, true
            // first and then false, while USED_OR_INVALID shows a single Empty item.
            if (isEmpty()) {
                when (tab) {
                    SmartTicketTab.UNUSED -> {
                        add(SmartTicketItem.Info(true))
                        add(SmartTicketItem.Info(false))
                    }
                    SmartTicketTab.USED_OR_INVALID -> {
                        add(SmartTicketItem.Empty)
                    }
                }
            }
        } to hasUnreadStatusChangeEvent
    }

    var smartTicketTabLiveData: MutableLiveData<SmartTicketTab> =
        MutableLiveData(SmartTicketTab.UNUSED)

    val firstItemPosition = mutableMapOf<SmartTicketTab, ListPosition>()

    /**
     * switchMap stops observing the previous tab's source when the tab changes. Pairing each list
     * with its tab lets observers tell which tab the items and the unread flag belong to.
     */
    val smartTicketItemsLiveData: LiveData<Pair<SmartTicketTab, Pair<List<SmartTicketItem>, Boolean>>> =
        smartTicketTabLiveData.switchMap { smartTicketTab ->
            if (smartTicketTab == SmartTicketTab.UNUSED) {
                sdkRepository.getUnusedOrders()
                    .map {
                        smartTicketTab to getSmartTicketItems(smartTicketTab, it)
                    }
            } else {
                sdkRepository.getUsedOrInvalidOrders()
                    .map {
                        smartTicketTab to getSmartTicketItems(smartTicketTab, it)
                    }
            }
        }
}
