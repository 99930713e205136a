package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * A part of a QR ticket checked at the gate on its own (suffix type), and whether it passed.
 */
data class BundleApi(
    @Json(name = "type") val type: String,
    @Json(name = "status") val status: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "gatepass_at") val gatepassAt: String? = null
) {
    /** The gate's message for this part, as the ticket view shows it. */
    val description: String? get() = message

    /** When this part passed the gate. */
    val updateTime: String? get() = gatepassAt
}
