package com.dalnevan.home.viewHolder

import android.view.View
import com.dalnevan.home.databinding.ItemHomeGoodsV3Binding
import com.dalnevan.home.interfaces.IGoodsListener
import com.dalnevan.home.models.HomeGoodsV3Model
import com.dalnevan.protocol.base.BaseViewHolder

class HomeGoodsV3Holder(private val binding: ItemHomeGoodsV3Binding,goodsListener: IGoodsListener?) :
    BaseViewHolder<HomeGoodsV3Model>(binding.root) {

    init {
        binding.listener = goodsListener
        // Each row's frame has an id of its own (while the list swaps the row, the old and the new
        // row are both in the window), handed on each time the row comes into the window: the shop's
        // widget goes into the frame of the row shown.
        binding.frameExposeFragment.id = View.generateViewId()
        binding.frameExposeFragment.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(frame: View) {
                goodsListener?.addFrameExposeFragment(binding.frameExposeFragment.id)
            }

            override fun onViewDetachedFromWindow(frame: View) {}
        })
    }
    override fun bind(item: HomeGoodsV3Model) {
        binding.run {
            model = item
            executePendingBindings()
        }
    }
}
