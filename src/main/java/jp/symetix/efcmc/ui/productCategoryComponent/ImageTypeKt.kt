/*
 * Looks up an image URL by its type code.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

import jp.symetix.efcmc.core.model.entity.Image

fun List<Image>.getImageByImageType(imageType: ImageType): String {
    // The last match wins; no match or a null URL yields an empty string.
    return this.findLast {
        it.type == imageType.value
    }?.url.orEmpty()
}
