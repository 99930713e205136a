package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

/**
 * invalid_fields is filled only when the server rejects the cancellation input.
 */
data class CancelApplicationResponse(
    @field:Json(name = "success")
    val success: Boolean,
    @field:Json(name = "submit")
    val submit: Boolean,
    @field:Json(name = "invalid_fields")
    val invalidFields: InvalidFields?,
)
