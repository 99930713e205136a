/*
 * Wraps the stamp_point object of a reply; stampPoint stays null when the key is absent.
 */
package com.cyrifen.stamprally.core.model.response

import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.squareup.moshi.Json

class StampPointResponse(
    @Json(name = "stamp_point") val stampPoint: StampPoint? = null
)
