/*
 * Models the rows of the ticket detail list as a sealed type: a header holding the lookup result
 * and ticket rows that pair a ticket with its order and an optional distribution; viewType lets an
 * adapter choose a layout per row.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketDistribute
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder

sealed class SmartTicketDetailItem {
    abstract val viewType: SmartTicketDetailViewType

    data class Ticket(
        val ticket: SmartTicket,
        val order: SmartTicketOrder,
        val distribute: SmartTicketDistribute?,
        var isExpanded: Boolean = false,
        val index: Int = 0,
        override val viewType: SmartTicketDetailViewType = SmartTicketDetailViewType.Ticket
    ): SmartTicketDetailItem()

    data class Header(val findTicketResult: SmartTicketDetailViewModel.FindTicketResult, override val viewType: SmartTicketDetailViewType = SmartTicketDetailViewType.Header): SmartTicketDetailItem()
}
