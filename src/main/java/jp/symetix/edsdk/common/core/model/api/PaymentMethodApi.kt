/*
 * Holds one payment method decoded by Moshi from JSON snake_case keys. SaleApi.salePaymentMethods
 * flattens it, including the nested payment detail's id and name, into a PaymentMethod entity.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class PaymentMethodApi(
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "description") val description: String,
    @param:Json(name = "refund_fee") val refundFee: Int,
    @param:Json(name = "commission_fee") val commissionFee: Int,
    @param:Json(name = "commission_added_amount") val commissionAddedAmount: Int,
    @param:Json(name = "total_fee") val totalFee: Int,
    @param:Json(name = "payment_detail") val paymentDetail: PaymentDetailApi,
)
