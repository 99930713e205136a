/*
 * Moshi-mapped delivery time slot with nullable id, times, sale limit and status.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * A plain class rather than a data class, so equality is by reference.
 */
class DeliveryTimeApi(
    @Json(name = "delivery_time_id")
    val timeId: String?,

    @Json(name = "time_from")
    val timeFrom: String?,

    @Json(name = "time_to")
    val timeTo: String?,

    @Json(name = "sale_limit")
    val saleLimit: Int?,

    @Json(name = "sale_status")
    val saleStatus: String?,

    @Json(name = "is_available")
    val isAvailable: Boolean = false
)
