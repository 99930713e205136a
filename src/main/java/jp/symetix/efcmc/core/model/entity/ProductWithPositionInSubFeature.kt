/*
 * Pairs a DeepProduct with its position inside a sub-feature, plus the owning set's id, name and
 * position.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductWithPositionInSubFeature(
    val product: DeepProduct,
    val positionInSubFeature: Int,
    val setId: String,
    val setName: String,
    val setPosition: Int
)
