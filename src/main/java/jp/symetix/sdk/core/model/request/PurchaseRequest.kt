/*
 * Carries a purchase to be sent as JSON, with each field named for the wire by @Json. Only saleId
 * and eventId default to empty strings. Every other field defaults to null, so a caller sets just
 * the fields the chosen sale needs.
 */
package jp.symetix.sdk.core.model.request

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.api.PasswordVerification
import jp.symetix.edsdk.common.core.model.api.Preference
import jp.symetix.edsdk.common.core.model.api.SeatApi
import jp.symetix.edsdk.common.core.model.api.SelectedCreditCardApi

data class PurchaseRequest(
    @Json(name = "sale_id") val saleId: String = "",
    @Json(name = "event_id") val eventId: String = "",
    @Json(name = "sale_method_id") val saleMethodId: String? = null,
    @Json(name = "payment_method_id") val paymentMethodId: Int? = null,
    @Json(name = "delivery_method_id") val deliveryMethodId: Int? = null,
    @Json(name = "shipping_address_id") val shippingAddressId: String? = null,
    @Json(name = "credit_card") val creditCard: SelectedCreditCardApi? = null,
    @Json(name = "user") val user: PasswordVerification? = null,
    @Json(name = "preferences") var preferences: List<Preference>? = null,
    @Json(name = "seats") var seats: List<SeatApi>? = null,
    @Json(name = "allow_same_event_sale") var allowSameEventSale: Boolean? = null,
)
