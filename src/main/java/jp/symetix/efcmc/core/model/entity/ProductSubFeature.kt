/*
 * Links a product to a sub-feature; id joins both ids with a hyphen.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductSubFeature(
    val productId: String,
    val subFeatureId: String,
    val positionItem: Int?,
) {
    var id: String = "$productId-$subFeatureId"
}
