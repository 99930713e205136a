/*
 * Moshi-mapped variant with a numeric id; a missing name takes its default, and price, amount and
 * position may be null.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class VariantResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String = "",
    @Json(name = "price") val price: Int?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "position") val position: Int?,
)
