/*
 * Carries a single non-nullable id string mapped from the JSON id key.
 */
package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

data class PrefectureAddressApi(
    @Json(name = "id") val id: String
)
