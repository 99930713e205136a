/*
 * Describes one priced ticket class for a seat type, with a mutable quantity defaulting to zero.
 */
package jp.symetix.edsdk.common.core.model.entity

data class TicketClass(
    val ticketId: String,
    val seatTypeId: String,
    val name: String,
    val price: Int = 0,
    var quantity: Int = 0,
) {
    /**
     * Joins seatTypeId and ticketId, e.g. "A" and "7" give "A-7"; declared in the body, so equals
     * and copy ignore it.
     */
    var id = "$seatTypeId-" + this.ticketId
}
