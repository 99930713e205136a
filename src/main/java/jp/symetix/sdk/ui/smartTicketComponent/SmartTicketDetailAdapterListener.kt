/*
 * Callbacks the ticket detail list raises to its host for row taps and row expansion; each call
 * passes the ticket, lookup result, order number or adapter position involved.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket

interface SmartTicketDetailAdapterListener {
    fun onClickExpandItem(adapterPosition: Int, isExpanded: Boolean)

    fun onClickDistribution(ticket: SmartTicket)

    fun onClickDistributionCancel(ticket: SmartTicket)

    fun onClickBackInfoLink(ticket: SmartTicket)

    fun onClickDelete(findResult: SmartTicketDetailViewModel.FindTicketResult)

    fun onClickRefund(orderNum: String)

    fun onItemStartExpand(adapterPosition: Int, topItem: Int, bottomItem: Int)
}
