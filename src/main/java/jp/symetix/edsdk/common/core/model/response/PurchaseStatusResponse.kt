package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

/**
 * Where a purchase stands: in_progress, success or fail, with the reason of a failure.
 */
data class PurchaseStatusResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "reason") val reason: Reason = Reason()
) {
    data class Reason(
        @Json(name = "code") val code: String = "",
        @Json(name = "message") val message: String = "",
        @Json(name = "is_force_webview") val isForceWebview: Boolean = false
    )
}
