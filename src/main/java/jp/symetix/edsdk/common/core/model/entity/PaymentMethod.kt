/*
 * Describes one payment option offered for a sale, with its fee amounts and payment detail.
 */
package jp.symetix.edsdk.common.core.model.entity

data class PaymentMethod(
    val paymentMethodId: Int,
    val saleId: String,
    var name: String,
    val description: String,
    val refundFee: Int,
    val commissionFee: Int,
    val commissionAddedAmount: Int,
    val fee: Int,
    val paymentDetailId: Int,
    val paymentDetailName: String
) {
    /**
     * Set from saleId and paymentMethodId, e.g. sale "A1" with method 3 gives "A1-3"; copy
     * recomputes it and drops any reassigned value.
     */
    var id: String = "$saleId-$paymentMethodId"
}
