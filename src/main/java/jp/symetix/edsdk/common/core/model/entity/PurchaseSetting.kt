/*
 * Maps snake_case JSON keys onto a saved choice of delivery, address, payment and card, each
 * nullable when unset.
 */
package jp.symetix.edsdk.common.core.model.entity

import com.squareup.moshi.Json

data class PurchaseSetting(
    @Json(name = "delivery_method_id")
    val deliveryMethodId: Int?,

    @Json(name = "shipping_address_id")
    val shippingAddressId: String?,

    @Json(name = "payment_method_id")
    val paymentMethodId: Int?,

    @Json(name = "credit_card_id")
    val creditCardId: String?
) {
    /**
     * Starts at 0 and, as a body property, is ignored by equals, hashCode and copy.
     */
    var id: Int = 0
}
