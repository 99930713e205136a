package jp.symetix.efcmc.core.model

import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.ui.productCategoryComponent.CategoryWithType

/**
 * A row of a category page: a section header, or a product under its category.
 */
sealed class DeepProductWithCategoryType(
    open val type: CategoryWithType?,
    open val deepProduct: DeepProduct?
) {
    data class HeaderSection(override val type: CategoryWithType?) :
        DeepProductWithCategoryType(type, null)

    data class ContentSection(override val type: CategoryWithType?, override val deepProduct: DeepProduct?) :
        DeepProductWithCategoryType(type, deepProduct)
}

/**
 * The tab row of the category screen, none selected.
 */
fun List<CategorySelection>.getCategoryItems(): List<CategoryItemSelection> =
    map { CategoryItemSelection(false, it.category) }
