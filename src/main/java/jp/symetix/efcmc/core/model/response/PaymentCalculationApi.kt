package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * The payment surcharge part of a price calculation.
 */
data class PaymentCalculationApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val surChargeTitle: String? = null,
    @Json(name = "surcharge") val surcharge: Int? = null
)
