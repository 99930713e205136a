/*
 * Pairs a DeepProduct with its position inside a set, plus that set's id, name and position.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductWithPositionInSet(
    val deepProduct: DeepProduct,
    val positionInSet: Int,
    val setId: String,
    val setName: String,
    val setPosition: Int
)
