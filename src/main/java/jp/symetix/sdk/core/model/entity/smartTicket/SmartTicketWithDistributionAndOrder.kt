/*
 * Room result row combining a ticket, an optional distribution and its order, each read from
 * columns carrying its own prefix.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import androidx.room.Embedded

data class SmartTicketWithDistributionAndOrder(
    @Embedded(prefix = "smart_ticket_") val smartTicket: SmartTicket,
    @Embedded(prefix = "distribution_") val distribute: SmartTicketDistribute?,
    @Embedded(prefix = "order_") val order: SmartTicketOrder
)
