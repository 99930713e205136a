/*
 * Carries the nullable id and name of a refund method, bound from JSON by Moshi.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryRefundMethodApi(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?
)
