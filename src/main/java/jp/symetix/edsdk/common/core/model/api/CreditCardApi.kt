/*
 * Describes a stored credit card as read from JSON: its masked number, brand codes and names,
 * expiry and birthday.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class CreditCardApi(
    @Json(name = "id") val id: String = "",
    @Json(name = "brand_code") val brandCode: String? = null, // VISA
    @Json(name = "card_number_mask") val cardNumberMask: String = "",
    @Json(name = "brand_sub_code") val brandSubCode: String? = null, // 21
    @Json(name = "exp_month") val expMonth: String? = null, // 11
    @Json(name = "exp_year") val expYear: String? = null, // 20
    @Json(name = "brand_name_detail") val brandNameDetail: String? = null, // VISA
    @Json(name = "brand_name") val brandName: String? = null, // VISA、VISAデビット
    @Json(name = "birthday") val birthday: String? = null
)
