/*
 * Decoded reply that holds two required sync flags, each mapped from its own snake_case JSON key.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

class SyncStatusResponse(
    @Json(name = "is_synced_fes_to_attend") val syncFesAttend: Boolean,
    @Json(name = "is_synced_favorite_artist") val syncFavorite: Boolean
)
