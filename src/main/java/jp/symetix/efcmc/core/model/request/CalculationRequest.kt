/*
 * Bundles the payment, products, shipping and delivery type choices into one Moshi JSON body, with
 * tickets sent under the key products.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class CalculationRequest(
    @Json(name="payment_id")
    val payment_id: String?,
    @Json(name="products")
    val tickets: List<ProductRequest>,
    @Json(name="shipping_id")
    val shippingId: String?,
    @Json(name="delivery_type_id")
    val deliveryTypeId: String
)
