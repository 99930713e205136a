/*
 * Wraps a cart line with candidate variants and images, and looks up the matching variant again on
 * every read.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

import jp.symetix.efcmc.core.model.entity.Image
import jp.symetix.efcmc.core.model.entity.ProductVariant

data class DeepShoppingCartVariant(
    val shoppingCartVariant: ShoppingCartVariant,
    private val productVariants: List<ProductVariant> = emptyList(),
    private val images: List<Image> = emptyList(),
) {
    val productVariant: ProductVariant?
        get() = productVariants.find {
            // Both the variant id and the option id must be equal; the first match wins, and null
            // is returned when none matches.
            it.variantId == shoppingCartVariant.variantId && it.optionId == shoppingCartVariant.optionId
        }

    val image: Image?
        get() = null
}
