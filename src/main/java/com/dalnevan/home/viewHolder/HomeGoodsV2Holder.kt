/*
 * Binds a goods row: the listener is attached to the binding once, when the holder is created, and
 * each bind only swaps the model and flushes the binding.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeGoodsV2Binding
import com.dalnevan.home.interfaces.IGoodsListener
import com.dalnevan.home.models.HomeGoodsV2Model
import com.dalnevan.protocol.base.BaseViewHolder

class HomeGoodsV2Holder(
    private val binding: ItemHomeGoodsV2Binding,
    goodsListener: IGoodsListener?
) : BaseViewHolder<HomeGoodsV2Model>(binding.root) {

    init {
        binding.listener = goodsListener
    }

    override fun bind(item: HomeGoodsV2Model) {
        binding.run {
            model = item
            executePendingBindings()
        }
    }
}
