package jp.symetix.sdk.core.model.request

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.api.Preference
import jp.symetix.edsdk.common.core.model.api.SelectedCreditCardApi

/**
 * 料金計算API Request
 */
data class SaleCalculationRequest(
    @field:Json(name = "sale_id")
    val saleId: String = "",
    @field:Json(name = "event_id")
    val eventId: String = "",
    @field:Json(name = "sale_method_id")
    val saleMethodId: String = "",
    @field:Json(name = "payment_method_id")
    val paymentMethodId: Int? = null,
    @field:Json(name = "delivery_method_id")
    val deliveryMethodId: Int? = null,
    @field:Json(name = "shipping_address_id")
    val shippingAddressId: String? = null,
    @field:Json(name = "credit_card")
    val creditCard: SelectedCreditCardApi? = null,
    @field:Json(name = "preferences")
    val preferences: List<Preference>? = mutableListOf()
)
