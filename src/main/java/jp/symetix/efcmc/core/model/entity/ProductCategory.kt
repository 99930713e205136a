/*
 * Links one product to one category, with an optional position.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductCategory(
    val productId: String,
    val categoryId: String,
    val productPosition: Int?,
) {
    /**
     * Body property, so equals and copy ignore it.
     */
    var id: String = "$productId-$categoryId"
}
