/*
 * Holds the customer's kana name and the name on the order as four non-null strings read from
 * JSON.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class CustomerInformationApi(
    @Json(name = "last_name_kana") val lastNameKana: String,
    @Json(name = "first_name_kana") val firstNameKana: String,
    @Json(name = "order_last_name") val orderLastName: String,
    @Json(name = "order_first_name") val orderFirstName: String
)
