package jp.symetix.sdk.core.repository

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder

/**
 * Stored smart-ticket rows to the ticket the screens use: the ticket with the id of the gift it
 * was given in, if any.
 */
object SmartTicketMapper {
    fun mapFromEntityToDomain(entity: SmartTicketWithDistributionAndOrder): SmartTicket? =
        entity.smartTicket.also { ticket ->
            entity.distribute?.let { ticket.distribute = it.id }
        }
}
