package jp.symetix.sdk.core.api.smartTicket

import jp.symetix.sdk.core.model.entity.smartTicket.OrderStatus
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketType

import org.threeten.bp.LocalDateTime

/**
 * Keys the smart-ticket API's codes map to, and the list section an order belongs in.
 */
object SmartTicketHelper {

    /**
     * The event of a ticket: its promotion code, sub-code and performance code joined with
     * hyphens; missing parts are left empty, e.g. ("K1", null, "P3") gives "K1--P3".
     */
    fun getEventId(kogyoCode: String?, kogyoSubCode: String?, koenCode: String?): String =
        listOf(kogyoCode, kogyoSubCode, koenCode).joinToString("-") { it.orEmpty() }

    /**
     * The tour a ticket's event belongs to, as the tour-image key.
     */
    fun getTourKey(kogyoCode: String, tourCode: String): String = "$kogyoCode-$tourCode"

    /**
     * The section of the ticket list for an order, with the same rules as the list's queries:
     * sample orders; invalid orders; orders whose every ticket passed the gate more than a day
     * ago (used); orders with a ticket inside its gate-pass window now (gate open); orders whose
     * window opens later (gate not yet open); the rest unused.
     */
    fun getSmartTicketType(order: SmartTicketOrder, tickets: List<SmartTicket>, now: LocalDateTime = LocalDateTime.now()): SmartTicketType {
        if (order.sampleDataFlag == 1) return SmartTicketType.SAMPLE
        if (order.orderStatus == OrderStatus.INVALID.value || tickets.isNotEmpty() && tickets.all { it.invalidFlag == 1 }) {
            return SmartTicketType.INVALID
        }
        val usable = tickets.filter { it.invalidFlag != 1 }
        if (usable.isNotEmpty() && usable.all { it.gatepassFlag == 1 && (it.gatepassedAt?.isBefore(now.minusDays(1L)) ?: true) }) {
            return SmartTicketType.USED
        }
        if (usable.any { ticket ->
                val from = ticket.gatepassOkFrom
                val to = ticket.gatepassOkTo
                from != null && to != null && !now.isBefore(from) && !now.isAfter(to)
            }
        ) return SmartTicketType.GATE_OK
        if (usable.any { ticket -> ticket.gatepassOkFrom?.isAfter(now) == true }) return SmartTicketType.GATE_BEFORE
        return SmartTicketType.UNUSED
    }
}
