/*
 * Creates an empty TransferTicket and assigns it the given order and tickets.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewModel

internal class TransferTicketFactory {
    suspend operator fun invoke(
        order: SmartTicketOrder,
        tickets: List<SmartTicketWithDistributionAndOrder>,
    ): SmartTicketDetailViewModel.TransferTicket {
        // Only order and tickets are set, so distributionStatus keeps its default from the
        // no-argument constructor, and FindTicketResultFactory later copies that value.
        return SmartTicketDetailViewModel.TransferTicket().also {
            it.order = order
            it.tickets = tickets
        }
    }
}
