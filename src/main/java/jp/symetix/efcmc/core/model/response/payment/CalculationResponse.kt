/*
 * Carries a price calculation decoded by Moshi, with each @Json name mapping a snake_case key to a
 * property; amounts are nullable Ints.
 */
package jp.symetix.efcmc.core.model.response.payment

import com.squareup.moshi.Json
import jp.symetix.efcmc.core.model.response.PaymentCalculationApi
import jp.symetix.efcmc.core.model.response.ShippingCalculationApi

/**
 * Only taxes is non-null: an absent key yields an empty list.
 */
data class CalculationResponse(
    @Json(name = "total") val total: Int?,
    @Json(name = "discount") val discount: Int?,
    @Json(name = "subtotal") val subtotal: Int?,
    @Json(name = "subtotal_discount") val subtotalDiscount: Int?,
    @Json(name = "payment") val payment: PaymentCalculationApi?,
    @Json(name = "shipping") val shipping: ShippingCalculationApi?,
    @Json(name = "tax_subtotal") val taxSubtotal: Int?,
    @Json(name = "taxes") val taxes: List<Tax> = emptyList()
)
