/*
 * Moshi-mapped custom category from JSON, keyed by id and tied to a catalog through catalogId.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMCustomCategory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "ordering") val ordering: Int,
    @Json(name = "catalog_id") val catalogId: Int,
) {
    /**
     * uuid and venueIdentifier are body properties, so equals, hashCode and copy ignore them.
     */
    var uuid: Int = 0
    var venueIdentifier: String? = null
}
