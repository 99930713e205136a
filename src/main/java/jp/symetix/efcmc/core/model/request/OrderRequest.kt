/*
 * Gathers the payment, card, product, shipping and delivery choices into one Moshi JSON body.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

/**
 * The first four fields are var, so they can be reassigned after construction, while the rest stay
 * fixed once built.
 */
data class OrderRequest(
    @Json(name="payment_id")
    var paymentId: String,
    @Json(name="credit_card_id")
    var creditCardId: String?,
    @Json(name="cvv2")
    var cvv2: String?,
    @Json(name="products")
    var products: List<ProductRequest>,
    @Json(name="shipping_id")
    val shippingId: String,
    @Json(name="delivery_type_id")
    val deliveryTypeId: String,
    @Json(name="shipping_address_id")
    val shippingAddressId: String?,
    @Json(name="delivery_est_time")
    val deliveryEstTime: String?,
    @Json(name="delivery_time_id")
    val deliveryTimeId: String?
)
