/*
 * Binds one home row of event banners: each bind gives the inner list a new EventsBannerAdapter
 * and a vertical LinearLayoutManager, submits the model's buttons as banner items and flushes the
 * binding.
 */
package com.dalnevan.home.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.home.adapter.EventsBannerAdapter
import com.dalnevan.home.databinding.ItemHomeBannersEventBinding
import com.dalnevan.home.interfaces.IBannerEventListener
import com.dalnevan.home.models.HomeBannerEventModel
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

class HomeEventsBannerHolder(
    private val binding: ItemHomeBannersEventBinding,
    private val bannerEventListener: IBannerEventListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) :
    BaseViewHolder<HomeBannerEventModel>(binding.root, compLifeCycleOwner) {


    override fun bind(item: HomeBannerEventModel) {
        binding.run {
            lifecycleOwner = this@HomeEventsBannerHolder.getMyLifecycleOwner()
            model = item
            rvEvent.adapter = EventsBannerAdapter(bannerEventListener, compLifeCycleOwner)
            val lm =
                androidx.recyclerview.widget.LinearLayoutManager(itemView.getContext())
            lm.orientation = RecyclerView.VERTICAL
            rvEvent.setLayoutManager(lm)
            // The cast is on the adapter set just above, so it holds, and the list goes to that
            // new adapter rather than to one from an earlier bind.
            var adapter = rvEvent.adapter as EventsBannerAdapter
            adapter.submitList(item.buttons)
            executePendingBindings()
        }

    }
}
