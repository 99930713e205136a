/*
 * Tells DiffUtil how mini-cart entries match: two positions hold the same item when their entries
 * share an id, and the same content when the entries are equal.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.miniCart

import jp.symetix.efcmc.core.model.entity.shoppingCart.MiniCartAmountOrder
import jp.symetix.efcmc.ui.base.RecyclerDiffUtilCallBack

class DiffUtilMiniCartCallBack : RecyclerDiffUtilCallBack<MiniCartAmountOrder>() {
    override fun sameItem(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getNewItemPosition(newItemPosition).id == getOldItemPosition(oldItemPosition).id
    }

    override fun sameContent(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getNewItemPosition(newItemPosition) == getOldItemPosition(oldItemPosition)
    }
}
