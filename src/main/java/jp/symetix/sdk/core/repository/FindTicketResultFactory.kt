/*
 * Turns a TransferTicket and a collected flag into a FindTicketResult, copying the order, tickets
 * and distribution status.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel

internal class FindTicketResultFactory {
    suspend operator fun invoke(
        transferTicket: SmartTicketDetailViewModel.TransferTicket,
        isCollected: Boolean,
    ): SmartTicketDetailViewModel.FindTicketResult {
        // The arguments are positional, so their order must match the FindTicketResult
        // constructor.
        return SmartTicketDetailViewModel.FindTicketResult(
            transferTicket.order,
            transferTicket.tickets,
            isCollected,
            transferTicket.distributionStatus
        )
    }
}
