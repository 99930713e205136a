/*
 * Holds one seat item from JSON, and seatNumber is worked out again from the name parts on every
 * read.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

/**
 * In seatNumber, listOfNotNull drops null parts, so when only name2 is null the other three are
 * joined with spaces, and when all four are null the result is an empty string.
 */
data class OrderHistorySeatItemsApi(
        @Json(name = "name1") val name1: String?,
        @Json(name = "name2") val name2: String?,
        @Json(name = "name3") val name3: String?,
        @Json(name = "name4") val name4: String?,
        @Json(name = "column_id") val columnId: String?,

        @Json(name = "seat_id") val seatId: String?,
        @Json(name = "ticket_name") val ticketName: String?
) {
    /** The seat's name parts joined, e.g. "1F A 10". */
    val seatNumber: String get() = listOfNotNull(name1, name2, name3, name4).joinToString(" ")
}
