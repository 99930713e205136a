/*
 * Links one product to one set, with an optional item position.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductSet(
    val productId: String,
    val setId: String,
    val positionItem: Int?,
) {
    /**
     * Body property, so equals and copy ignore it.
     */
    var id: String = "$productId-$setId"
}
