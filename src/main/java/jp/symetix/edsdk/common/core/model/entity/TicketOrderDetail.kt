/*
 * Holds one line of a ticket order, tied to it by ticketOrderId, with class, optional price and
 * quantity.
 */
package jp.symetix.edsdk.common.core.model.entity

import java.util.UUID

data class TicketOrderDetail(
    val ticketOrderId: String,
    val ticketId: String,
    val ticketClassId: String,
    val ticketClassName: String?,
    val price: Int?,
    val quantity: Int,
) {
    /**
     * Random per instance and outside equals, so two equal details can still differ in id.
     */
    var id = UUID.randomUUID().toString()
}
