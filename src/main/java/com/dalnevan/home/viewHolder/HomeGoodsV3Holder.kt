package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeGoodsV3Binding
import com.dalnevan.home.interfaces.IGoodsListener
import com.dalnevan.home.models.HomeGoodsV3Model
import com.dalnevan.protocol.base.BaseViewHolder

class HomeGoodsV3Holder(private val binding: ItemHomeGoodsV3Binding,goodsListener: IGoodsListener?) :
    BaseViewHolder<HomeGoodsV3Model>(binding.root) {

    init {
        binding.listener = goodsListener
        // The fragment container id is registered once per holder, not once per bind.
        goodsListener?.addFrameExposeFragment(binding.frameExposeFragment.id)
    }
    override fun bind(item: HomeGoodsV3Model) {
        binding.run {
            model = item
            executePendingBindings()
        }
    }
}
