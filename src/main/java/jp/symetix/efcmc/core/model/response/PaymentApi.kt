package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * A payment method a delivery type allows.
 */
data class PaymentApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "payment_type") val paymentType: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "instructions") val instructions: String? = null,
    @Json(name = "total") val total: Double? = null
)
