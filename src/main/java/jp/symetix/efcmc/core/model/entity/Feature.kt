/*
 * Pairs a product id with an integer position.
 */
package jp.symetix.efcmc.core.model.entity

data class Feature(
    val productId: String,
    val position: Int
)
