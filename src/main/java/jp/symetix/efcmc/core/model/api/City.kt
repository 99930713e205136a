/*
 * Holds a city's name and name_kana from JSON; both nullable, defaulting to empty.
 */
package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

data class City(
    @Json(name = "name") val name: String? = "",
    @Json(name = "name_kana") val nameKana: String? = ""
)
