/*
 * Describes a delivery by nullable id and name, with an optional nested sub-delivery object.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryDeliveryApi(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "sub_delivery")
    val subDelivery: OrderHistorySubDeliveryApi?,
)
