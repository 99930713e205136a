/*
 * Diff rules for ProductSetItemAdapter's rows: entries with the same set id are one row, and that
 * row is rebound only when the old and new entries differ by equals.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import jp.symetix.efcmc.core.model.entity.ProductSetWithProducts
import jp.symetix.efcmc.ui.base.RecyclerDiffUtilCallBack

object diffProductSetItem :
    RecyclerDiffUtilCallBack<ProductSetWithProducts>() {
    override fun sameItem(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItemPosition(oldItemPosition).set.id == getNewItemPosition(newItemPosition).set.id
    }

    override fun sameContent(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItemPosition(oldItemPosition) == getNewItemPosition(newItemPosition)
    }
}
