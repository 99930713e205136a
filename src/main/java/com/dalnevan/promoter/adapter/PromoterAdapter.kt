/*
 * Shows PromoterNews rows through a ListAdapter, which diffs each submitted list with
 * DiffCallback. Each row's binding receives the item, the shared item style and the click
 * listener, and the layout renders and handles the tap.
 */
package com.dalnevan.promoter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.databinding.ItemPromoterBinding
import com.dalnevan.appPattern.diff.DiffCallback
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.promoter.styles.PromoterItemStyle
import com.dalnevan.protocol.listener.IPromoterClickListener

/**
 * Promoter news rows (image, title, date); a tap opens the news item.
 */
class PromoterAdapter(private val itemStyle: PromoterItemStyle) :
    ListAdapter<PromoterNews, PromoterAdapter.ViewHolder>(DiffCallback()) {

    private var listener: IPromoterClickListener? = null

    /**
     * Affects only rows bound after the call; rows already on screen keep the earlier listener
     * until they are rebound.
     */
    fun setListener(listener: IPromoterClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPromoterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            item = getItem(position)
            style = itemStyle
            listener = this@PromoterAdapter.listener
            // Applies the bindings now, so a recycled row never shows the previous item's content
            // for a frame.
            executePendingBindings()
        }
    }

    class ViewHolder(val binding: ItemPromoterBinding) : RecyclerView.ViewHolder(binding.root)
}
