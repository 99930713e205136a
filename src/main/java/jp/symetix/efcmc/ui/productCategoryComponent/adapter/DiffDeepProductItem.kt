/*
 * Lets the adapters diff DeepProduct lists: two entries are the same item when their product ids
 * match, and unchanged only when the DeepProduct objects are equal under ==.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.ui.base.RecyclerDiffUtilCallBack

class DiffDeepProductItem : RecyclerDiffUtilCallBack<DeepProduct>() {
    override fun sameItem(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getNewItemPosition(newItemPosition).product.id == getOldItemPosition(
            oldItemPosition
        ).product.id
    }

    override fun sameContent(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getNewItemPosition(newItemPosition) == getOldItemPosition(oldItemPosition)
    }

}
