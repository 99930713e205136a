/*
 * Moshi-mapped time window whose from and to values are required strings.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class DeliveryTime(
        @Json(name = "time_from")
        val timeFrom: String,

        @Json(name = "time_to")
        val timeTo: String
)
