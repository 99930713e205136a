/*
 * Holds one delivery method offered for a sale, with its fees, display text, ordering and a
 * combined key.
 */
package jp.symetix.edsdk.common.core.model.entity

/**
 * 配送方法
 */
data class DeliveryMethod(
    val deliveryMethodId: Int,
    val name: String,
    val fee: Int,
    val convenienceStoreFee: Int,
    val comment: String,
    val note: String,
    val saleId: String,
    var nameAndFee: String,
    var displayOrder: Int
) {
    /**
     * Built once from saleId and deliveryMethodId, so sale "S1" with method 3 gives "S1-3"; equals
     * and hashCode ignore it.
     */
    var id: String = "$saleId-$deliveryMethodId"
}
