/*
 * Describes one ordered seat by sale order, seat type, area, block, row and ticket class.
 */
package jp.symetix.edsdk.common.core.model.entity

import java.util.UUID

data class SeatOrder(
    val eventSaleOrderId: Int,
    val seatTypeClassId: String,
    val seatTypeName: String,
    val seatAreaName: String,
    val seatTypeAreaId: String,
    val seatTypeId: String?,
    val displayBlockId: String?,
    val saleBlockId: String,
    val seatNum: Int,
    val row: Int,
    val ticketClassId: String
) {
    /**
     * Random for each instance and declared outside the constructor, so equals ignores it and
     * copy() produces a new one.
     */
    var id = UUID.randomUUID().toString()
}
