/*
 * Tells the list diff whether two sub-feature groups with products are the same row, by
 * sub-feature id. A matched row is rebound only when its whole entry differs by equals.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import jp.symetix.efcmc.core.model.entity.ProductSubFeatureWithProducts
import jp.symetix.efcmc.ui.base.RecyclerDiffUtilCallBack

object diffCollaborationItemParent :
    RecyclerDiffUtilCallBack<ProductSubFeatureWithProducts>() {
    override fun sameItem(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItemPosition(oldItemPosition).subFeature.id == getNewItemPosition(newItemPosition).subFeature.id
    }

    override fun sameContent(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItemPosition(oldItemPosition) == getNewItemPosition(newItemPosition)
    }

}
