/*
 * Plain class, not a data class, holding the success and submit booleans.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

class RequestOTPApi(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "submit")
    val submit: Boolean
)
