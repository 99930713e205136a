/*
 * Moshi-mapped segment with a name, integer quantity and floating-point price, all nullable.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class QRSegment(
    @Json(name = "name")
    val name: String?,

    @Json(name = "quantity")
    val quantity: Int?,

    @Json(name = "price")
    val price: Double?,
)
