/*
 * Feeds BannerEventModel items to HomeBannerEventHolder rows. The listener and component lifecycle
 * owner given to the adapter go to every holder it creates, and each bind hands the holder its
 * item.
 */
package com.dalnevan.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.home.databinding.ItemHomeBannerEventBinding
import com.dalnevan.home.interfaces.IBannerEventListener
import com.dalnevan.home.models.BannerEventModel
import com.dalnevan.home.viewHolder.HomeBannerEventHolder
import com.dalnevan.protocol.base.BaseListAdapter
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/** The event banners, one under another. */
class EventsBannerAdapter(
    private val listener: IBannerEventListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) : BaseListAdapter<BannerEventModel, HomeBannerEventHolder>(CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerEventHolder =
        HomeBannerEventHolder(
            ItemHomeBannerEventBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            compLifeCycleOwner
        )

    override fun onBindViewHolder(holder: HomeBannerEventHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val CALLBACK = object : DiffUtil.ItemCallback<BannerEventModel>() {
            // Identity is id, so an item that keeps its id but changes content is updated in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: BannerEventModel, newItem: BannerEventModel) =
                oldItem.id == newItem.id

            // Contents use equals on the whole model, so any change it sees rebinds the row.
            override fun areContentsTheSame(oldItem: BannerEventModel, newItem: BannerEventModel) =
                oldItem == newItem
        }
    }
}
