/*
 * Models one order from an order history response, built from JSON by Moshi with each property
 * bound to its snake_case key through @Json. Three computed properties derive display values from
 * the parsed fields: the buyer's name, the summed item amounts and the formatted order id.
 */
package jp.symetix.efcmc.core.model.response.order

import com.squareup.moshi.Json

import jp.symetix.efcmc.core.model.response.CloakApi
import jp.symetix.efcmc.core.model.response.CompanyApi
import jp.symetix.efcmc.core.model.response.DeliveryTime
import jp.symetix.efcmc.core.model.response.EventTimeApi
import jp.symetix.efcmc.core.model.response.payment.PaymentMethodApi
import jp.symetix.efcmc.core.model.response.payment.Tax
import jp.symetix.efcmc.core.model.response.DeliveryNoteApi
import jp.symetix.efcmc.utils.AppUtils

/**
 * Most properties are var, so callers can change them after parsing, while the delivery type,
 * estimate, reception, delivered-at and surcharge fields are val and stay fixed.
 */
data class OrderHistoryApi(
    @Json(name = "order_id")
    var orderId: String,
    @Json(name = "lang_code")
    var langCode: String,
    @Json(name = "user_id")
    var userId: String,
    @Json(name = "app_id")
    var appId: String,
    @Json(name = "firstname")
    var firstName: String,
    @Json(name = "lastname")
    var lastName: String,
    @Json(name = "email")
    var email: String,
    @Json(name = "phone")
    var phone: String,
    @Json(name = "status")
    var status: String,
    @Json(name = "total")
    var total: Int,
    @Json(name = "subtotal")
    var subTotal: Int?,
    @Json(name = "total_items")
    var totalItems: Int,
    @Json(name = "timestamp")
    var timestamp: String,
    @Json(name = "qr_code")
    var qrCode: String,
    @Json(name = "delivery_status")
    var deliveryStatus: String?,
    @Json(name = "delivery_note")
    var deliveryNote: DeliveryNoteApi?,
    @Json(name = "delivery_waiting")
    var deliveryWaiting: Int,
    @Json(name = "payment")
    var payment: PaymentMethodApi?,
    @Json(name = "delivery_type_id")
    val deliveryTypeId:String?,
    @Json(name = "delivery_est_time")
    val deliveryEstTime: String?,
    @Json(name = "reception_number")
    val receptionNumber: String?,
    @Json(name = "delivered_at")
    val deliveredAt: String?,
    @Json(name = "items")
    var orderItem: List<OrderItemApi>,
    @Json(name = "cloak")
    var cloak: CloakApi?,
    @Json(name = "company")
    var company : CompanyApi?,
    @Json(name = "company_id")
    var companyId : String,
    @Json(name = "taxes")
    var taxes: List<Tax>?,
    @Json(name = "delivery_time")
    var deliveryTime: DeliveryTime?,
    @Json(name = "event_time")
    var eventTime: EventTimeApi?,
    @Json(name = "payment_surcharge")
    val paymentSurcharge: Int?,
    @Json(name = "payment_surcharge_title")
    val paymentSurchargeTitle: String?
) {
    // Joins the last name before the first name with no separator, so lastName "A" and firstName
    // "B" give "AB".
    val nameOfPurchase: String
        get() = "$lastName$firstName"

    // Recomputed on every read from the item list, so it can differ from totalItems, which is
    // taken as sent in the payload.
    val totalItemsOrder: Int
        get() {
            // This local shadows the class property total inside the getter, so the order total is
            // not changed.
            var total = 0
            // An empty item list gives 0, and items with amounts 2 and 3 give 5.
            orderItem.forEach { total += it.amount }
            return total
        }

    // Passes orderId to AppUtils.formatOrderId on each read, and the result is not stored.
    val formatOrderId: String
        get() = AppUtils.formatOrderId(orderId)

}
