/*
 * Shows flash reports in a RecyclerView, diffing each submitted list and binding every row through
 * its data binding with the report, the shared style and the current click listener.
 */
package com.dalnevan.flashReport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.databinding.ItemFlashReportBinding
import com.dalnevan.appPattern.diff.DiffCallback
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.flashReport.styles.FlashReportItemStyle
import com.dalnevan.protocol.listener.IFlashReportClickListener

/**
 * Flash report rows (image, title, date); a tap opens the report in its web view.
 */
class FlashReportAdapter(private val itemStyle: FlashReportItemStyle) :
    ListAdapter<FlashReport, FlashReportAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Read at bind time, so a new listener reaches only rows bound after the change.
     */
    private var listener: IFlashReportClickListener? = null

    fun setListener(listener: IFlashReportClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFlashReportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            itemFlashReport = getItem(position)
            style = itemStyle
            listener = this@FlashReportAdapter.listener
            // Applies the bound values at once, so the row has its content before RecyclerView
            // measures it.
            executePendingBindings()
        }
    }

    class ViewHolder(val binding: ItemFlashReportBinding) : RecyclerView.ViewHolder(binding.root)
}
