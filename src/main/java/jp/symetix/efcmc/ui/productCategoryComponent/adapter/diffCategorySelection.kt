/*
 * Tells the list diff whether two category tab entries are the same row, by category name, and
 * whether a matched row has changed, by equals on the whole entry.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import jp.symetix.efcmc.core.model.CategoryItemSelection
import jp.symetix.efcmc.ui.base.RecyclerDiffUtilCallBack

object diffCategorySelection :
    RecyclerDiffUtilCallBack<CategoryItemSelection>() {
    override fun sameItem(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two categories with the same name are treated as one row, even if other fields differ.
        return getOldItemPosition(oldItemPosition).category.name == getNewItemPosition(newItemPosition).category.name
    }

    override fun sameContent(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItemPosition(oldItemPosition) == getNewItemPosition(newItemPosition)
    }
}
