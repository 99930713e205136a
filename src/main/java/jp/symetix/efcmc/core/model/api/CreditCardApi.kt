package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

/**
 * Five fields are non-null, so a payload lacking any of them fails to parse; expiry and sub code
 * may be absent.
 */
data class CreditCardApi(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "brand_code") val brandCode: String,
    @field:Json(name = "card_number_mask") val cardNumberMask: String,
    @field:Json(name = "brand_sub_code") val brandSubCode: String?,
    @field:Json(name = "exp_month") val expMonth: String?,
    @field:Json(name = "exp_year") val expYear: String?,
    @field:Json(name = "brand_name_detail") val brandNameDetail: String,
    @field:Json(name = "brand_name") val brandName: String
)
