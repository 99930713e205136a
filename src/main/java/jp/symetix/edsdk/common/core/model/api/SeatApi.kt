/*
 * Describes one seat from JSON by its area, type, block, row, number and ticket class ids.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * Every field is nullable, so any of them may be null.
 */
data class SeatApi(
    @Json(name = "seat_type_area_id")
    val seatTypeAreaId: String?,
    @Json(name = "seat_type_id")
    val seatTypeId: String?,
    @Json(name = "display_block_id")
    val displayBlockId: String?,
    @Json(name = "sale_block_id")
    val saleBlockId: String?,
    @Json(name = "seat_num")
    val seatNum: Int?,
    @Json(name = "row")
    val row: Int?,
    @Json(name = "ticket_class_id")
    val ticketClassId: String?
)
