/*
 * Holds a selected card's id, cvv, expiry and birthday under JSON keys.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * Every field defaults to null, and only birthday is mutable.
 */
data class SelectedCreditCardApi(
//    カードのID
    @Json(name = "id")
    val id: String? = null,
//    セキュリティーコード
    @Json(name = "cvv")
    val cvv: String? = null,
//    有効期限
    @Json(name = "exp")
    val exp: String? = null,
//    生年月日
    @Json(name = "birthday")
    var birthday: String? = null
)
