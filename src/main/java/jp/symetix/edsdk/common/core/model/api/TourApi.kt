/*
 * Maps a tour from JSON: id and name1 are non-null, while name2 and the images list may be null.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class TourApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "name1")
    val name1: String,
    @Json(name = "name2")
    val name2: String?,
    @Json(name = "images")
    val images: List<ImageApi>?,
)
