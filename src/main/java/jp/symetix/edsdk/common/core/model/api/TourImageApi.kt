/*
 * Maps one tour image from JSON, with type, url and credit all non-null.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class TourImageApi(
    @Json(name = "type")
    val type: Int,
    @Json(name = "url")
    val url: String,
    @Json(name = "credit")
    val credit: String,
)
