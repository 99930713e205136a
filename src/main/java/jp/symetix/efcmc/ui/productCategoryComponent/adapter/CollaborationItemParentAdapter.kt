/*
 * Shows each ProductSubFeatureWithProducts as one row whose itemParent view renders that group and
 * its products. The adapter holds no product logic: bind forwards the row data and the
 * onSubFeatureProductClick callback to itemParent.bindData, so clicks inside the nested content
 * reach whoever built this adapter. Rows are diffed with diffCollaborationItemParent through the
 * base adapter, and getItemCount and onBindViewHolder read the same items list.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ProductSubFeatureWithProducts
import jp.symetix.efcmc.databinding.EfcmcCollaborationParentItemBinding
import jp.symetix.efcmc.ui.base.BaseRecyclerAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder

class CollaborationItemParentAdapter(val onSubFeatureProductClick: (String,Int,DeepProduct?) -> Unit) :
    BaseRecyclerAdapter<ProductSubFeatureWithProducts, CollaborationItemParentAdapter.CollaborationItemParentHolder>(
        diffCollaborationItemParent
    ) {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollaborationItemParentHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CollaborationItemParentHolder(inflater, parent)
    }


    override fun onBindViewHolder(holder: CollaborationItemParentHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CollaborationItemParentHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        DataBindingViewHolder<EfcmcCollaborationParentItemBinding>(
            inflater,
            parent,
            R.layout.efcmc_collaboration_parent_item
        ) {
        fun bind(item: ProductSubFeatureWithProducts) {
            // Called on every bind, so the recycled itemParent view is refilled with this row's
            // group.
            binding.itemParent.bindData(item, onSubFeatureProductClick)
        }

    }
}
