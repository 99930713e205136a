package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

/**
 * The purchase the server created; its status is then polled by id.
 */
data class PurchaseResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "status") val status: String? = null
)
