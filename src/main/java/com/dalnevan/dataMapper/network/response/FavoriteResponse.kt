/*
 * Holds small JSON answer types of the festival API, each decoded by Moshi using its @Json key
 * names.
 */
package com.dalnevan.dataMapper.network.response

import com.dalnevan.dataMapper.models.CongestionPoint
import com.squareup.moshi.Json

/** Answer of a favourite or watch change: the server's flags and the id it now holds. */
data class FavoriteResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "submit") val submit: Boolean
)

/**
 * Both fields are nullable, so a missing token or user id decodes as null instead of failing.
 */
data class RegisterResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "user_id") val userId: Int?
)

data class GpsResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "count") val count: Int
)

data class TicketCodeResponse(
    @Json(name = "code") val code: String
)

/**
 * items may be absent from the JSON, in which case callers get null and not an empty list.
 */
data class CongestionInfoResponse(
    @Json(name = "items") val items: List<CongestionPoint>?
)

/**
 * Each list is nullable, so a kind of favourite that is absent from the JSON decodes as null.
 */
data class FavoriteListResponse(
    @Json(name = "artist_ids") val artistIds: List<Int>?,
    @Json(name = "food_point_ids") val foodPointIds: List<Int>?,
    @Json(name = "custom_point_ids") val customPointIds: List<Int>?,
    @Json(name = "timetable_ids") val timetableIds: List<Int>?
)
