/*
 * Describes one delivery type with its shipping data and optional delivery times.
 */
package jp.symetix.efcmc.core.model.entity

import jp.symetix.efcmc.core.model.response.DateApi
import jp.symetix.efcmc.core.model.response.PaymentApi
import jp.symetix.efcmc.core.model.response.ShippingApi

data class DeliveryType(
    val id: String="",
    val name: String,
    val description: String,
    val work_name: String,
    val start_time: String?="",
    val end_time: String?="",
    val status: String,
    val shipping: ShippingApi,
    var deliveryTimes: List<DateApi>?,
) {
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it; copies
     * start with an empty list.
     */
    var payments: List<PaymentApi> = emptyList()
}
