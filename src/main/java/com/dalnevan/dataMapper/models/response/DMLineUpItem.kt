/*
 * Holds one line-up entry: an artist, its ordering and an optional headliner number.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMLineUpItem(
    @Json(name = "id")
    var id: Int,
    @Json(name = "artist_id")
    var artistId: Int,
    @Json(name = "ordering")
    var ordering: Int,
    @Json(name = "headliner_no")
    var headlinerNo: Int?
) {
    /**
     * These three body properties stay out of equals, hashCode and copy.
     */
    var dateLineUp: String? = null
    var uuid: Int = 0
    var venueIdentifier: String? = null
}
