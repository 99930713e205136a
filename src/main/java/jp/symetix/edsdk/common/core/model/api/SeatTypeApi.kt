/*
 * Describes a seat type from JSON: its id, name, class, quantity limits, unit, charge fee and
 * status, plus one SeatAreaApi and a list of TicketClassApi entries.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * None of these fields is nullable.
 */
data class SeatTypeApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "class_id")
    val classId: String,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "upper_limit")
    val upperLimit: Int,
    @Json(name = "lower_limit")
    val lowerLimit: Int,
    @Json(name = "unit")
    val unit: Int,
    @Json(name = "charge_fee")
    val chargeFee: Int,
    @Json(name = "status")
    val status: Int,
    @Json(name = "seat_area")
    val seatArea: SeatAreaApi,
    @Json(name = "ticket_classes")
    val ticketClasses: List<TicketClassApi>
)
