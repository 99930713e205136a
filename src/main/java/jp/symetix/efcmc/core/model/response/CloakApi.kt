/*
 * Holds one required end_time string read from JSON.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class CloakApi(
    @Json(name = "end_time") val endTime: String
)
