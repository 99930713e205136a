/*
 * Describes one ticket order for an event seat type and sale; its random id and hopeOrder live
 * outside the constructor.
 */
package jp.symetix.edsdk.common.core.model.entity

import java.util.UUID

data class TicketOrder(
    val eventSaleOrderId: Int,
    val seatTypeId: String,
    val seatTypeName: String?,
    val saleName: String?,
    val eventId: String,
    val seatTypeClassId: String,
    val seatTypeAreaId: String
) {
    /**
     * Each instance, copies included, gets a fresh random UUID, and equals ignores it.
     */
    var id: String = UUID.randomUUID().toString()
    /**
     * Starts at 0, and equals, hashCode and copy ignore it.
     */
    var hopeOrder: Int = 0
}
