/*
 * Pairs a sale's type and name, which are the only fields here declared non-null.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistorySaleApi(
        @Json(name = "type") val type: String,
        @Json(name = "name") val name: String
)
