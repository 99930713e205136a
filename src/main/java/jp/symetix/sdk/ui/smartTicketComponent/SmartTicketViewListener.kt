package jp.symetix.sdk.ui.smartTicketComponent

/**
 * Click of a ticket row of the smart-ticket list (bound by edsdk_view_smart_ticket).
 */
interface SmartTicketViewListener {
    fun tapTicket(item: SmartTicketItem.Ticket)
}
