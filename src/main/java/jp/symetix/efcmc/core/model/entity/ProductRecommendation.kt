/*
 * Pairs an id with its integer position in a recommendation list.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductRecommendation(
    val id: String,
    val position: Int
)
