/*
 * Pairs a Set with its products, each carrying its position in the set.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductSetWithProducts (
    val set: Set,
    var listProducts: List<ProductWithPositionInSet>,
)
