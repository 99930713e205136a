/*
 * Tags a category entry as having sub-categories or none.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

enum class CategoryViewType {
    NO_SUB_CATEGORY,
    HAVE_SUB_CATEGORY
}
