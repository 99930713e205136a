/*
 * Ties a product to a category's position, id and name and to its position there.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductWithPositionInCategory (
    val product: DeepProduct,
    val categoryPosition: Int,
    val categoryId: String,
    val categoryName: String,
    val positionProduct: Int
)
