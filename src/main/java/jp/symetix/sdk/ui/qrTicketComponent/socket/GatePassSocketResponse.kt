/*
 * Moshi model for a gate pass socket message. The bundle field may be absent or null.
 */
package jp.symetix.sdk.ui.qrTicketComponent.socket

import com.squareup.moshi.Json

data class GatePassSocketResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "pass")
    val pass: String,
    @Json(name = "bundle")
    val bundle: BundleSocketResponse?
)
