/*
 * Groups a SubFeature with the DeepProduct list that belongs to it.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductSubFeatureWithProducts(
    var subFeature: SubFeature,
    val listProducts: List<DeepProduct>,
)
