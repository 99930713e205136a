package jp.symetix.efcmc.core.model

import jp.symetix.efcmc.core.model.entity.Category

/**
 * The category selection data which represent the single
 * entity in the category with boolean flag of is selected
 */
data class CategoryItemSelection(
    var isSelected: Boolean = false,
    var category: Category
)
