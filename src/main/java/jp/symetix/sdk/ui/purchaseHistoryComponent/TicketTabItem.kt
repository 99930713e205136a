package jp.symetix.sdk.ui.purchaseHistoryComponent

/**
 * Pages of the ticket screen, in pager order.
 */
enum class TicketTabItem(val order: Int) {
    PURCHASE_HISTORY(0),
    SMART_TICKET(1);

    companion object {
        fun at(position: Int): TicketTabItem = values().first { it.order == position }
    }
}
