/*
 * Describes a product and decides whether it is out of stock. When variationOptions is non-empty,
 * stock is judged per option; otherwise the product's own amount and minQty are used. A null
 * amount or minQty counts as zero.
 */
package jp.symetix.efcmc.core.model.entity

import jp.symetix.efcmc.core.model.response.VariationOptionsApi

data class Product(
    val id: String,
    val name: String,
    val shortDescription: String?,
    val fullDescription: String?,
    val price: Int?,
    val amount: Int?,
    val maxQty: Int?,
    val minQty: Int?,
    val variationOptions: List<VariationOptionsApi>,
    var isShowOutOfStockBanner: Boolean = false
) {
    /**
     * A variation product is out of stock only when every option is out of stock.
     */
    fun isProductOutOfStock(): Boolean {
        return if (isVariationProduct()) {
            variationOptions.all { isVariationOptionOutOfStock(it) }
        } else {
            isProductNoVariantOutOfStock()
        }
    }

    fun isVariationProduct(): Boolean {
        return variationOptions.isNotEmpty()
    }

    private fun isVariationOptionOutOfStock(item: VariationOptionsApi?): Boolean {
        val amount = item?.amount ?: 0
        val minQty = item?.minQty ?: 0
        // Example: amount 3 with minQty 5 gives true, and a null amount gives true.
        return amount == 0 || minQty > amount
    }

    private fun isProductNoVariantOutOfStock(): Boolean {
        val amount = amount ?: 0
        val minQty = minQty ?: 0
        return amount == 0 || minQty > amount
    }
}
