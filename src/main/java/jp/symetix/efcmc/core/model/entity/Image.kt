/*
 * Holds one image of a product, optionally tied to a variant.
 */
package jp.symetix.efcmc.core.model.entity

data class Image(
    val imageId: String,
    val position: Int?,
    val type: String?,
    val url: String?,
    val productId: String,
    val isDefaultImage: Boolean,
    val variantId: String?
) {
    /**
     * Built from productId and imageId; as a body property it is left out of equals, hashCode and
     * copy.
     */
    var id: String = "$productId-$imageId"
}
