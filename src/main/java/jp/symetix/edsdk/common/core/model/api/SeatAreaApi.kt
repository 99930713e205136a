/*
 * Names a seat area; SeatTypeApi nests one under its seat_area key.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class SeatAreaApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String
)
