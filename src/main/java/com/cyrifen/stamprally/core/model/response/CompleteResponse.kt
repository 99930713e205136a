/*
 * Reply to a completion request; a missing is_completed key reads as false.
 */
package com.cyrifen.stamprally.core.model.response

import com.squareup.moshi.Json

class CompleteResponse(
    @Json(name = "is_completed") val isCompleted: Boolean = false
)
