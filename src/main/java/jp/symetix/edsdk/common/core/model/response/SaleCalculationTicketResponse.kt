/*
 * Holds one ticket line in the sale calculation's tickets list; all three fields are non-null.
 */
package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

data class SaleCalculationTicketResponse(
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Int,
    @Json(name = "quantity") val quantity: Int,
)
