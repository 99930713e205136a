/*
 * Drives a smart ticket detail screen by loading an order's tickets and deciding what the screen
 * may show and do. Setting orderData with an order number starts a repository load through
 * switchMap, and the result arrives as a FindTicketResult. That result builds the list items and
 * decides whether removal is offered. The read-flag updates and the deletion run as repository
 * calls in viewModelScope, and the deletion result is posted through a single-delivery event.
 * ticketResult may only be read once the load has produced a value.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper
import jp.symetix.sdk.core.data.RoomDeleteResult
import jp.symetix.sdk.core.model.entity.smartTicket.EventStatus
import jp.symetix.sdk.core.model.entity.smartTicket.OrderStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.hasDistribute
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.toBoolean
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SmartTicketDetailViewModel @Inject constructor(
    private val sdkRepository: SdkRepository
) : BaseViewModel() {
    data class OrderData(val orderNum: String)
    /**
     * Each new value here swaps the load source through switchMap, so only the latest order
     * number's result is delivered.
     */
    val orderData = MutableLiveData<OrderData>()

    val deleteSmartTicketLiveData = SingleLiveEvent<RoomDeleteResult>()

    val findTicketResultLoadLiveData: LiveData<FindTicketResult> =
        orderData.switchMap {
            sdkRepository.loadSmartTicketsAsync(it.orderNum)
        }
    /**
     * The force unwrap throws a NullPointerException if read before the switchMap LiveData has
     * been observed and has delivered a value.
     */
    val ticketResult: FindTicketResult
        get() = findTicketResultLoadLiveData.value!!

    /**
     * The lateinit fields throw if they are read before being assigned.
     */
    class TransferTicket {
        public lateinit var order: SmartTicketOrder
        public var tickets: List<SmartTicketWithDistributionAndOrder> = emptyList()
        public lateinit var distributionStatus: DistributionStatus
    }

    data class FindTicketResult(
        val order: SmartTicketOrder,
        val tickets: List<SmartTicketWithDistributionAndOrder>,
        val hasRefundPossibleTicket: Boolean = false,
        val distributionStatus: DistributionStatus
    ) {
        /**
         * The getter rebuilds the list on every access. For example, three tickets give four
         * items: the header, then tickets with indexes 0 to 2, and only index 0 starts expanded.
         */
        val smartTicketDetailItems: List<SmartTicketDetailItem> get() = ArrayList<SmartTicketDetailItem>().apply {
            add(SmartTicketDetailItem.Header(this@FindTicketResult))
            tickets.mapIndexed {i, t ->
                SmartTicketDetailItem.Ticket(
                    ticket = t.smartTicket,
                    order = order,
                    distribute = t.distribute,
                    index = i
                ).apply {
                    if(0 == i) {
                        isExpanded = true
                    }
                }
            }.also {
                addAll(it)
            }
        }
        /**
         * A sample-data order always returns true. INVALID or USED types with no distributed
         * ticket return true only when the order status is INVALID or GATE_PASSED. UNUSED with no
         * distribution returns true unless the event is DELAY, and a null event status counts as
         * not delayed.
         */
        fun canRemoveTickets(): Boolean {
            val t = SmartTicketHelper.getSmartTicketType(
                order,
                this.tickets.map { it.smartTicket }
            )
            // A logger is fetched on each call only to log the computed type at debug level.
            val logger: Logger = LoggerFactory.getLogger(SmartTicketDetailViewModel::class.java)
            logger.debug("$t")
            // 無実売りチケットが選択された場合、無条件で表示
            if(order.sampleDataFlag.toBoolean()) return true
            // 到着済みに対して、代行有無で削除ボタン表示有無が変わる
            if (
                (t == SmartTicketType.INVALID || t == SmartTicketType.USED) &&
                !tickets.hasDistribute()
            ) {
                if (order.orderStatus?.equals(OrderStatus.INVALID.value) == true) return true
                if (order.orderStatus?.equals(OrderStatus.GATE_PASSED.value) == true) return true
            }
            // 未使用で代行なし、かつ延期でない場合は削除ボタンを表示
            if (
                t == SmartTicketType.UNUSED &&
                !tickets.hasDistribute() &&
                order.eventStatus?.equals(EventStatus.DELAY.value) != true
            ) {
                return true
            }
            return false
        }
    }

    fun onUpdateReadOrder(order: SmartTicketOrder) {
        // Skips the write when the detail is already marked read.
        if(!order.readDetailFlag.toBoolean()) {
            viewModelScope.launch {
                sdkRepository.setReadSmartTicketOrder(order.orderNum)
            }
        }
    }

    fun onUpReadRefundReason(order: SmartTicketOrder) {
        // Only orders whose event status is not USUALLY, including null, and whose refund reason
        // is still unread are updated.
        if(
            (order.eventStatus?.equals(EventStatus.USUALLY.value) != true) &&
            !order.readRefundReasonFlag.toBoolean()) {
            viewModelScope.launch {
                sdkRepository.setReadRefundReason(order.orderNum)
            }
        }
    }

    fun removeOrderByOrderNum(orderNum: String) {
        viewModelScope.launch {
            // postValue allows posting from the coroutine's thread. The repository result is
            // wrapped by RoomDeleteResult.of before observers see it.
            deleteSmartTicketLiveData.postValue(
                RoomDeleteResult.of(
                    sdkRepository.removeSmartTicketOrderByOrderNum(orderNum)
                )
            )
        }
    }
}
