/*
 * Moshi maps an API delivery option onto this class, binding snake_case JSON keys such as
 * convenience_store_fee to camelCase properties; all seven fields are non-null.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class DeliveryMethodApi(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "fee")
    val fee: Int,
    @Json(name = "convenience_store_fee")
    val convenienceStoreFee: Int,
    @Json(name = "comment")
    val comment: String,
    @Json(name = "note")
    val note: String,
    @Json(name = "display_order")
    val displayOrder: Int
)
