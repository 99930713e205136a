package jp.symetix.efcmc.core.model.response.creditcard

import com.squareup.moshi.Json

/**
 * Moshi response model for a saved credit card; brandSubCode alone is nullable with a default, so
 * it may be absent from the JSON, while expiry year and month arrive as strings.
 */
data class CreditCard(
    @field:Json(name = "id")
    val id: Int,
    @field:Json(name = "card_number_mask")
    val cardNumberMask: String,
    @field:Json(name = "brand_code")
    val brandCode: Int,
    @field:Json(name = "brand_sub_code")
    val brandSubCode: Int? = null,
    @field:Json(name = "brand_name")
    val brandName: String,
    @field:Json(name = "brand_name_detail")
    val brandNameDetail: String,
    @field:Json(name = "exp_year")
    val expYear: String,
    @field:Json(name = "exp_month")
    val expMonth: String,
)
