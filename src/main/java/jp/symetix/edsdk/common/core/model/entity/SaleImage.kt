/*
 * Links one image URL and its credit text to a sale.
 */
package jp.symetix.edsdk.common.core.model.entity

data class SaleImage(
    val url: String,
    val credit: String,
    val type: Int,
    val saleId: String
) {
    /**
     * Starts at 0 and is ignored by equals, hashCode and copy.
     */
    var id = 0
}
