package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * The festival's opening time, the default pickup window of an order.
 */
data class EventTimeApi(
    @Json(name = "time_from") val timeFrom: String? = null,
    @Json(name = "time_to") val timeTo: String? = null
)
