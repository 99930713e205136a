/*
 * Binds one banner event to its layout, with a listener set at construction and a per-holder style
 * carrying the primary color. Each bind sets the lifecycle owner, model and style, then applies
 * them at once.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeBannerEventBinding
import com.dalnevan.home.interfaces.IBannerEventListener
import com.dalnevan.home.models.BannerEventModel
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter

class HomeBannerEventHolder(
    private val binding: ItemHomeBannerEventBinding,
    private val bannerEventListener: IBannerEventListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) :
    BaseViewHolder<BannerEventModel>(binding.root, compLifeCycleOwner) {

    init {
        binding.listener = bannerEventListener
    }

    /**
     * One StyleModel per holder; its color is read when the holder is created and reused for every
     * event bound to it.
     */
    private val modelStyle = StyleModel()

    override fun bind(item: BannerEventModel) {
        binding.apply {
            lifecycleOwner = myLifecycleOwner
            model = item
            style = modelStyle
            executePendingBindings()
        }
    }

    class StyleModel {
        val colorPrimary = StyleCenter.getInstance().listen().color().primary()
    }
}
