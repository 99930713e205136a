package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * The shipping cost of a delivery type.
 */
data class ShippingApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "delivery_type_id") val deliveryTypeId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "total") val total: Double? = null
)
