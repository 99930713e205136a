package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * Every identifier is nullable, so a ticket parses with any subset of ids. Quantity defaults to 0
 * when the JSON omits it, and two tickets differing only in quantity compare equal.
 */
data class TicketApi(
    @Json(name = "seat_type_id")
    val seatTypeId: String?,
    @Json(name = "event_id")
    val eventId: String?,
    @Json(name = "seat_type_class_id")
    val seatTypeClassId: String?,
    @Json(name = "seat_type_area_id")
    val seatTypeAreaId: String?,
    @Json(name = "ticket_class_id")
    val ticketClassId: String?,
) {
    // Kept out of the constructor so it is not part of equals/hashCode/toString/copy
    @Json(name = "quantity")
    var quantity: Int = 0
}
