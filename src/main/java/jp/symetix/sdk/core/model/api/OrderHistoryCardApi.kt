/*
 * Holds a card name and fee description text, each declared nullable.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryCardApi(
    @Json(name = "name")
    val name: String?,
    @Json(name = "fee_description")
    val feeDescription: String?,
)
