/*
 * Holds one performance date's line-up as decoded by Moshi, with its artist entries in items.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMLineUp(
    @Json(name = "performance_date")
    var performanceDate: String,
    @Json(name = "is_custom_lineup_order")
    var isCustomLineUpOrder: Int
) {
    var uuid: Int = 0
    var venueIdentifier: String? = null
    /**
     * items starts as an empty list and is declared in the body, so equals and hashCode leave it
     * out.
     */
    @Json(name = "items")
    var items: List<DMLineUpItem> = mutableListOf()
}
