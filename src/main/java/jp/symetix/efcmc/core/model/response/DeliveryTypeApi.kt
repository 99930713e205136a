/*
 * Moshi reads the delivery type from JSON, and getDeliveryType carries it field by field into the
 * DeliveryType entity the app keeps.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json
import jp.symetix.efcmc.core.model.entity.DeliveryType

/**
 * A delivery type with its cost for the cart, the payments it allows and its delivery dates.
 */
data class DeliveryTypeApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String = "",
    @Json(name = "work_name") val workName: String = "",
    @Json(name = "start_time") val startTime: String? = null,
    @Json(name = "end_time") val endTime: String? = null,
    @Json(name = "status") val status: String,
    @Json(name = "shipping") val shipping: ShippingApi,
    @Json(name = "payments") val payments: List<PaymentApi> = emptyList(),
    @Json(name = "delivery_times") val deliveryTimes: List<DateApi>? = null
) {
    /**
     * The shipping object and the delivery dates are passed on as they are, with null staying
     * null. The payments are set on the built entity afterwards rather than through its
     * constructor.
     */
    fun getDeliveryType(): DeliveryType = DeliveryType(
        id = id,
        name = name,
        description = description,
        work_name = workName,
        start_time = startTime,
        end_time = endTime,
        status = status,
        shipping = shipping,
        deliveryTimes = deliveryTimes
    ).also { it.payments = payments }
}
