/*
 * Reply to a check-in; a missing is_checked_in key reads as false.
 */
package com.cyrifen.stamprally.core.model.response

import com.squareup.moshi.Json

class CheckInResponse(
    @Json(name = "is_checked_in") val isCheckedIn: Boolean = false
)
