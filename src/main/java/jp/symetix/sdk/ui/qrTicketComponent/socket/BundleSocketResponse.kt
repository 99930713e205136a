/*
 * Moshi model for the bundle part of a gate pass socket message. gatepass_at stays a raw string.
 */
package jp.symetix.sdk.ui.qrTicketComponent.socket

import com.squareup.moshi.Json

data class BundleSocketResponse(
    @Json(name = "suffix")
    val suffix: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "gatepass_at")
    val gatepassAt: String
)
