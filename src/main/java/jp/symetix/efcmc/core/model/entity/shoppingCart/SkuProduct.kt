/*
 * Identifies a product only by its string id.
 */
package jp.symetix.efcmc.core.model.entity.shoppingCart

data class SkuProduct(
    val id: String
)
