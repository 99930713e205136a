/*
 * Moshi JSON model that carries only a prefecture's string id.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class PrefectureAddressApi(
    @param:Json(name = "id") val id: String,
)
