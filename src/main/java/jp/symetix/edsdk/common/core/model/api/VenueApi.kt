/*
 * Moshi JSON model of a venue; its id and prefecture may be null.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class VenueApi(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String,
    @Json(name = "prefecture")
    val prefecture: PrefectureApi?
)
