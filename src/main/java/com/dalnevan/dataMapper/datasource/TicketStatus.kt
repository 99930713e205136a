/*
 * Ticket outcomes that Moshi reads from lowercase JSON names, each also kept as a string value.
 */
package com.dalnevan.dataMapper.datasource

import com.squareup.moshi.Json

enum class TicketStatus(val value: String) {
    @Json(name = "win")
    WIN("win"),

    @Json(name = "lose")
    LOSE("lose"),

    @Json(name = "valid")
    VALID("valid"),

    @Json(name = "invalid")
    INVALID("invalid"),
    NONE("none")
}
