/*
 * Maps a ticket class from JSON; price is nullable, unlike id and name.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class TicketClassApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "price")
    val price: Int?,
)
