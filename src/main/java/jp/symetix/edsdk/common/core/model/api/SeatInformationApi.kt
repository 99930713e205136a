/*
 * Holds text details about a seat, read from JSON.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * All fields are nullable strings; row and num are text here, not Int as in SeatApi.
 */
data class SeatInformationApi(
    @Json(name = "detail")
    val detail: String?,
    @Json(name = "detail_copy")
    val detailCopy: String?,
    @Json(name = "info")
    val info: String?,
    @Json(name = "row")
    val row: String?,
    @Json(name = "num")
    val num: String?,
    @Json(name = "type")
    val type: String?
)
