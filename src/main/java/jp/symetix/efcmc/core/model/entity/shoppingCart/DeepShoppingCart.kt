/*
 * Room relation result that joins a cart row with its variant rows, its product graph and its
 * mini-cart order rows. It derives prices, quantity limits and a removal decision by comparing the
 * stored cart with the product's current data. Each derived method first keeps only the non-null
 * productVariant of each cart variant, then asks DeepProduct. When no product row matched, the
 * methods fall back to 0 or a fixed range. The companion builds a cart id from the product and the
 * chosen option variants.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

import androidx.room.Embedded
import androidx.room.Relation
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.ui.placeOrderComponent.OptionVariantId

data class DeepShoppingCart(
    @Embedded
    val shoppingCart: ShoppingCart,
    @Relation(
        parentColumn = "id",
        entityColumn = "shopping_cart_id",
    )
    val shoppingCartVariants: List<DeepShoppingCartVariant> = emptyList(),
    @Relation(
        parentColumn = "product_id",
        entityColumn = "id",
    )
    val deepProduct: DeepProduct?,
    @Relation(
        parentColumn = "id",
        entityColumn = "shopping_cart_id",
    )
    val miniCartAmountOrders: List<MiniCartAmountOrder> = emptyList(),
) {
    /**
     * Uses the stored unit price, not the product's current one; for example, 300 × 2 = 600.
     */
    fun priceOfSelectedVariantsWithAmount() = shoppingCart.price * shoppingCart.amount

    fun priceOfSelectedVariants() = shoppingCart.price

    fun newestPriceOfSelectedVariants(): Int {
        val variants = shoppingCartVariants.mapNotNull { it.productVariant }

        return deepProduct?.getPriceOfSelectedVariants(variants) ?: 0
    }

    fun productMinMaxQuantity(
        defaultMin: Int,
        defaultMax: Int,
    ): DeepProduct.MinMaxQuantity {
        val variants = shoppingCartVariants.mapNotNull { it.productVariant }

        return deepProduct?.getMinMaxQuantity(
            variants,
            defaultMin,
            defaultMax,
        ) ?: DeepProduct.MinMaxQuantity(0, 50)
    }

    fun isRemoveProductFromCart(
        defaultMinQuantity: Int,
        defaultMaxQuantity: Int,
    ): Boolean {
        val variants = shoppingCartVariants.mapNotNull { it.productVariant }

        val quantity = productMinMaxQuantity(defaultMinQuantity, defaultMaxQuantity)
        val productAmount = deepProduct?.getAmount(variants) ?: 0
        // A missing product gives amount 0, so the cart is removed; amount 1 with a minimum of 2
        // also gives true.
        return when {
            productAmount == 0 -> true
            productAmount < quantity.min -> true
            else -> false
        }
    }

    /**
     * A missing product never counts as a price change, even though getNewestPrice would then
     * return 0.
     */
    fun isPriceChanged() = deepProduct != null && shoppingCart.price != getNewestPrice()

    fun getNewestPrice(): Int {
        val variants = shoppingCartVariants.mapNotNull { it.productVariant }

        return deepProduct?.getPriceOfSelectedVariants(variants) ?: 0
    }

    fun amountOfSelectedVariants(): Int {
        val variants = shoppingCartVariants.mapNotNull { it.productVariant }

        return deepProduct?.getAmount(variants) ?: 0
    }

    companion object {
        fun getShoppingCartId(
            productId: String,
            optionVariantIds: List<OptionVariantId>,
        ): String {
            // Sorting by optionId makes the id independent of selection order: product p1 with
            // (b,2) and (a,1) gives "p1-a-1-b-2".
            var id = productId
            if (optionVariantIds.isNotEmpty()) {
                id += "-${
                    optionVariantIds
                        .sortedBy { it.optionId }.joinToString("-") { "${it.optionId}-${it.variantId}" }
                }"
            }
            return id
        }
    }
}
