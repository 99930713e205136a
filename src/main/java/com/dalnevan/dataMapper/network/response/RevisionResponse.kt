package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

/**
 * Result of the revisions call: one item per requested festival.
 */
data class RevisionResponse(
    @Json(name = "items") val items: List<RevisionItem>?
)

data class RevisionItem(
    @Json(name = "venue_identifier") val venueIdentifier: String?,
    @Json(name = "revision") val revision: Int,
    @Json(name = "area_map_revision") val areaMapRevision: Int
)
