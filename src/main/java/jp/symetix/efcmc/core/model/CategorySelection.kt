package jp.symetix.efcmc.core.model

import jp.symetix.efcmc.core.model.entity.Category

/**
 * The category selection aggregated model
 */
data class CategorySelection(
    var category: Category,
    var listDeepProductWithCategoryType: List<DeepProductWithCategoryType> = emptyList()
)
