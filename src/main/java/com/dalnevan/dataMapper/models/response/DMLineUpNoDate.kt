/*
 * Like a line-up entry but without ordering. uuid and venueIdentifier stay out of equals and copy.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMLineUpNoDate(
    @Json(name = "id")
    var id: Int,
    @Json(name = "artist_id")
    var artistId: Int,
    @Json(name = "headliner_no")
    var headlinerNo: Int?
) {
    var uuid: Int = 0
    var venueIdentifier: String? = null
}
