package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * The shipping part of a price calculation.
 */
data class ShippingCalculationApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "cost") val cost: Int? = null
)
