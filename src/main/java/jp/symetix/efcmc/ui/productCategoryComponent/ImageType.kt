/*
 * Image kinds, each carrying the short code stored in an image's type.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

enum class ImageType(val value: String) {
    MAIN("M"),
    ADDITIONAL("A")
}
