/*
 * Moshi-mapped menu item of a custom point, linked by customPointId, with price kept as a string
 * and image nullable.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMCustomMenu(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "custom_point_id") val customPointId: Int,
    @Json(name = "price") val price: String,
    @Json(name = "image") val image: String?,
    @Json(name = "ordering") val ordering: Int,
) {
    /**
     * Body properties, so equals, hashCode and copy ignore them.
     */
    var uuid: Int = 0
    var venueIdentifier: String? = null
}
