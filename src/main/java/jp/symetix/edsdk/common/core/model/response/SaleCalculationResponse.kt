/*
 * Holds a parsed sale calculation: Moshi maps snake_case JSON keys through @Json names. Only total
 * and serviceFee are non-null; the other fields may be null.
 */
package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

data class SaleCalculationResponse(
    @Json(name = "total") val total: Int,
    @Json(name = "tickets") val tickets: List<SaleCalculationTicketResponse>?,
    @Json(name = "ticket_fee") val ticketFee: Int?,
    @Json(name = "service_fee") val serviceFee: Int,
    @Json(name = "delivery_fee") val deliveryFee: Int?,
    @Json(name = "payment_fee") val paymentFee: Int?,
    @Json(name = "notice") val notice: String?,
)
