package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * The area of a postal code; every part may be missing.
 */
data class AreaPostalCodeApi(
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "prefecture") val prefecture: PrefectureApi? = null,
    @Json(name = "city") val city: City? = null
)
