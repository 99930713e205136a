package jp.symetix.sdk.core.model.request

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.api.Preference
import jp.symetix.edsdk.common.core.model.api.SelectedCreditCardApi

/**
 * 料金計算API Request
 */
data class SaleCalculationRequest(
    @Json(name = "sale_id")
    val saleId: String = "",
    @Json(name = "event_id")
    val eventId: String = "",
    @Json(name = "sale_method_id")
    val saleMethodId: String = "",
    @Json(name = "payment_method_id")
    val paymentMethodId: Int? = null,
    @Json(name = "delivery_method_id")
    val deliveryMethodId: Int? = null,
    @Json(name = "shipping_address_id")
    val shippingAddressId: String? = null,
    @Json(name = "credit_card")
    val creditCard: SelectedCreditCardApi? = null,
    @Json(name = "preferences")
    val preferences: List<Preference>? = mutableListOf()
)
