/*
 * Moshi wrapper for one date's delivery time slots, where the list itself may be null.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class DateApi(
    @Json(name = "delivery_times")
    val listDeliveryTime: List<DeliveryTimeApi>?
)
