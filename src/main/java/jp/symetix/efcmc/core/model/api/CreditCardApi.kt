/*
 * Maps one card record from JSON. The id, brand code, masked number and both brand names are
 * non-nullable, while the sub code and the expiry month and year are nullable strings.
 */
package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

data class CreditCardApi(
    @Json(name = "id") val id: String,
    @Json(name = "brand_code") val brandCode: String,
    @Json(name = "card_number_mask") val cardNumberMask: String,
    @Json(name = "brand_sub_code") val brandSubCode: String?,
    @Json(name = "exp_month") val expMonth: String?,
    @Json(name = "exp_year") val expYear: String?,
    @Json(name = "brand_name_detail") val brandNameDetail: String,
    @Json(name = "brand_name") val brandName: String
)
