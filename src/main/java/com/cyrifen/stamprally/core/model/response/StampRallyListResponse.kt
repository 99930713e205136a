/*
 * Wraps the stamp_rallies array of a reply; an absent key gives an empty list rather than null.
 */
package com.cyrifen.stamprally.core.model.response

import com.cyrifen.stamprally.core.model.entity.StampRally
import com.squareup.moshi.Json

class StampRallyListResponse(
    @Json(name = "stamp_rallies") val stampRallies: List<StampRally> = emptyList()
)
