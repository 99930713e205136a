/*
 * Nests prefecture, city and area under one postal code; every field is nullable with no default.
 */
package jp.symetix.efcmc.core.model.api

import com.squareup.moshi.Json

data class AreaPostalCodeApi(
    @Json(name = "postal_code") val postalCode: String?,
    @Json(name = "prefecture") val prefecture: PrefectureApi?,
    @Json(name = "city") val city: City?,
    @Json(name = "area") val area: Area?
)
