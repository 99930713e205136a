/*
 * Moshi JSON model of venue details; prefecture, name, open time and date time are kept as plain
 * strings.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class VenueInformationApi(
    @Json(name = "prefecture")
    val venuePrefecture: String,
    @Json(name = "name")
    val venueName: String,
    @Json(name = "open_time")
    val venueOpenTime: String,
    @Json(name = "date_time")
    val venueDateTime: String
)
