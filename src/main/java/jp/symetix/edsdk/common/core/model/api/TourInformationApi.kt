/*
 * Moshi JSON model of a tour with two names and a list of tour images; url is read from the key
 * id.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class TourInformationApi(
    @Json(name = "id")
    val url: String,
    @Json(name = "name1")
    val name1: String,
    @Json(name = "name2")
    val name2: String,
    @Json(name = "tour_images")
    val tourImages: List<TourImageApi>

)
