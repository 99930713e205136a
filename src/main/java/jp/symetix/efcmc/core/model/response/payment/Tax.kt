/*
 * Moshi model of one entry in CalculationResponse.taxes; every field is nullable and has no
 * default, so each absent key decodes as null.
 */
package jp.symetix.efcmc.core.model.response.payment

import com.squareup.moshi.Json

data class Tax(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "priority") val priority: Int?,
    @Json(name = "rate_type") val rateType: String?,
    @Json(name = "rate_value") val rateValue: Int?,
    @Json(name = "price_includes_tax") val priceIncludes_tax: Boolean?,
    @Json(name = "tax_subtotal") val taxSubtotal: Int?
)
