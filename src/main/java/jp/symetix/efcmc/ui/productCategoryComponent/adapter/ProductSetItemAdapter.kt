/*
 * Shows product sets as rows, each with the set name, a show-all button and a nested list of the
 * set's products, and reports taps as product, set id and index to the caller's callback. Each row
 * holder creates one child adapter and layout manager when it is built and reuses them on every
 * rebind. bind stores the current set in the holder's item field, and the child callback reads the
 * set id from it at tap time, so the id always matches the set currently shown in that row.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ProductSetWithProducts
import jp.symetix.efcmc.databinding.EfcmcItemSetItemProductBinding
import jp.symetix.efcmc.ui.base.BaseRecyclerAdapter
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.click

class ProductSetItemAdapter(private val onItemClickListener: (DeepProduct, String, Int) -> Unit) :
    BaseRecyclerAdapter<ProductSetWithProducts, ProductSetItemAdapter.ProductSetItemHolder>(diffProductSetItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSetItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ProductSetItemHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductSetItemHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ProductSetItemHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemSetItemProductBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_set_item_product
        ) {

        /**
         * Null until the first bind; while it is null, taps from the nested list are dropped by
         * the safe calls in the child callback.
         */
        private var item: ProductSetWithProducts? = null
        /**
         * Shared by every set this holder is rebound to, so the callback must not capture a set;
         * it reads item when the tap happens.
         */
        private val productSetItemChildAdapter: ProductSetItemChildAdapter =
            ProductSetItemChildAdapter(onItemClickListener = { deepProduct, index ->
                item?.set?.id?.let {
                    onItemClickListener.invoke(deepProduct, it, index)
                }
            })

        /**
         * Done once per holder rather than in bind, so a rebind only replaces the child list's
         * items.
         */
        init {
            binding.rvItemSet.run {
                layoutManager = LinearLayoutManager(context)
                adapter = productSetItemChildAdapter
            }
        }

        fun bind(item: ProductSetWithProducts) {
            this.item = item
            // Opens at the first product of the set with index 0; a set with no products ignores
            // the tap. The listener is replaced on every bind, so it never points at a previously
            // bound set.
            binding.btnShowAllSetItem.click {
                if (item.listProducts.isNotEmpty()) {
                    onItemClickListener.invoke(
                        item.listProducts.first().deepProduct,
                        item.set.id, 0
                    )
                }
            }
            binding.tvSetItemSection.text = item.set.name
            // The nested list holds only the filtered products, so the index the child reports is
            // a position in that filtered list. Example: with products A (bannered), B and C, the
            // row shows B and C, and tapping C reports index 1.
            productSetItemChildAdapter.setItems(item.listProducts.map {
                it.deepProduct
            }.filter {
                // products flagged with the out-of-stock banner are not listed
                (!it.product.isShowOutOfStockBanner)
            })

        }
    }
}
