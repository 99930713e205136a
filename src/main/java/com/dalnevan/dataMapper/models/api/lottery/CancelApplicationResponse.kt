/*
 * Moshi model of a cancellation reply: success and submit flags plus optional invalid_fields
 * details.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class CancelApplicationResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "submit")
    val submit: Boolean,
    @Json(name = "invalid_fields")
    val invalidFields: InvalidFields?,
)
