/*
 * Moshi-mapped order-history trade info: a nullable visibility flag and a description.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryTradeApi(
    @Json(name = "is_show")
    val isShow: Boolean?,

    @Json(name = "description")
    val description: String?,
)
