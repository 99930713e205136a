/*
 * Shows each AppFestivalConfig as a data-bound row. DiffCallback lets submitList rebind only the
 * rows that changed. Every row gets the same padding on all four sides and the same click
 * listener, which may be null.
 */
package com.dalnevan.selectFestival.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.configs.AppFestivalConfig
import com.dalnevan.appPattern.databinding.ItemFestivalBinding
import com.dalnevan.appPattern.diff.DiffCallback
import com.dalnevan.protocol.listener.ISelectFestivalClickListener

/**
 * The festivals the app can show; a tap selects one.
 */
class SelectFestivalAdapter(
    private val listener: ISelectFestivalClickListener?,
    private val paddingListItem: Int
) : ListAdapter<AppFestivalConfig, SelectFestivalAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFestivalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Padding is reapplied on each bind, so a recycled row always carries the style's
            // padding.
            root.setPadding(paddingListItem, paddingListItem, paddingListItem, paddingListItem)
            config = getItem(position)
            listener = this@SelectFestivalAdapter.listener
            // Runs the bindings now instead of on the next frame, so a recycled row never shows
            // the previous festival while scrolling.
            executePendingBindings()
        }
    }

    class ViewHolder(val binding: ItemFestivalBinding) : RecyclerView.ViewHolder(binding.root)
}
