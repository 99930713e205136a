/*
 * Moshi model of a payment method: name and method are required, while cardBrandName and
 * transactionDate default to null when absent.
 */
package jp.symetix.efcmc.core.model.response.payment

import com.squareup.moshi.Json

data class PaymentMethodApi(
    @Json(name = "name") val name: String,
    @Json(name = "method") val method: String,
    @Json(name = "card_brand_name") val cardBrandName: String? = null,
    @Json(name = "transaction_date") val transactionDate: String? = null
)
