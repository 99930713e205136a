/*
 * Open generic JSON envelope pairing a required venue identifier with nullable items.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

open class TicketItemsResponse<T>(
    @Json(name = "venue_identifier") val venueIdentifier: String,
    @Json(name = "items") val items: List<T>?
)
