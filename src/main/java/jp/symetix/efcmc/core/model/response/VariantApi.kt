/*
 * Moshi maps a variant's JSON keys onto this class; id and name must be present, while the other
 * five fields may be null.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class VariantApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Int?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "position") val position: Int?,
    @Json(name = "color") val color: String?,
    @Json(name = "image") val image: ImageApi?,
)
