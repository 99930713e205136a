package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

/**
 * Every part is nullable, so a partial postal lookup still parses.
 */
data class AreaPostalCodeApi(
    @field:Json(name = "postal_code") val postalCode: String?,
    @field:Json(name = "prefecture") val prefecture: PrefectureApi?,
    @field:Json(name = "city") val city: City?,
    @field:Json(name = "area") val area: Area?
)
