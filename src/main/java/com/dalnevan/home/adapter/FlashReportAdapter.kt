/*
 * Feeds HomeFlashReportItemModel items to FlashReportHolder rows. The adapter's listener and
 * component lifecycle owner go into each holder, and the item goes in at each bind.
 */
package com.dalnevan.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.home.databinding.ItemHomeFlashReportBinding
import com.dalnevan.home.interfaces.IFlashReportListener
import com.dalnevan.home.models.HomeFlashReportItemModel
import com.dalnevan.home.viewHolder.FlashReportHolder
import com.dalnevan.protocol.base.BaseListAdapter
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/** The latest flash reports. */
class FlashReportAdapter(
    private val listener: IFlashReportListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) : BaseListAdapter<HomeFlashReportItemModel, FlashReportHolder>(CALLBACK) {

    /**
     * Rows are inflated without attaching to parent, since RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlashReportHolder =
        FlashReportHolder(
            ItemHomeFlashReportBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            compLifeCycleOwner
        )

    override fun onBindViewHolder(holder: FlashReportHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val CALLBACK = object : DiffUtil.ItemCallback<HomeFlashReportItemModel>() {
            // Reports are matched by flashReportId, so two items with the same flashReportId count
            // as the same row.
            override fun areItemsTheSame(oldItem: HomeFlashReportItemModel, newItem: HomeFlashReportItemModel) =
                oldItem.flashReportId == newItem.flashReportId

            // Any difference that equals reports on the model rebinds that row.
            override fun areContentsTheSame(oldItem: HomeFlashReportItemModel, newItem: HomeFlashReportItemModel) =
                oldItem == newItem
        }
    }
}
