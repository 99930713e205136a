/*
 * Moshi-mapped response model for a saved credit card: masked number, brand details and expiry.
 */
package jp.symetix.efcmc.core.model.response.creditcard

import com.squareup.moshi.Json

/**
 * Only brand_sub_code is nullable, defaulting to null; expiry year and month stay strings as
 * received.
 */
data class CreditCard(
    @Json(name = "id")
    val id: Int,
    @Json(name = "card_number_mask")
    val cardNumberMask: String,
    @Json(name = "brand_code")
    val brandCode: Int,
    @Json(name = "brand_sub_code")
    val brandSubCode: Int? = null,
    @Json(name = "brand_name")
    val brandName: String,
    @Json(name = "brand_name_detail")
    val brandNameDetail: String,
    @Json(name = "exp_year")
    val expYear: String,
    @Json(name = "exp_month")
    val expMonth: String,
)
