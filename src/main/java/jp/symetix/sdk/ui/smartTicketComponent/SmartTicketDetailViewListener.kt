/*
 * Callbacks the ticket detail screen raises to its host for back navigation, loaded ticket data,
 * gate pass taps, distribution and cancellation flows, and confirming distribution of the last
 * ticket.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket

interface SmartTicketDetailViewListener {
    fun tapBackButton()

    @Deprecated("Not used yet")
    fun ticketDataLoadFailed()

    fun onTicketDataLoaded(findResult: SmartTicketDetailViewModel.FindTicketResult)

    fun onGatePassClick(findResult: SmartTicketDetailViewModel.FindTicketResult)

    fun goToDistribution(ticket: SmartTicket)
    fun goToDistributionCancel(ticket: SmartTicket)

    fun confirmDistributeLastTicket()
}
