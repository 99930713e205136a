/*
 * Pairs an optional, mutable category with its view type.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

import jp.symetix.efcmc.core.model.entity.Category

data class CategoryWithType(var category: Category? = null,var type : CategoryViewType)
