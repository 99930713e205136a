/*
 * Binds the flash-report row. The area style is bound once, when the holder is made. Each bind
 * sets a style model holding the configured background colour, gives the inner list a new
 * FlashReportAdapter with a LinearLayoutManager, and submits the report items.
 */
package com.dalnevan.home.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevan.home.adapter.FlashReportAdapter
import com.dalnevan.home.databinding.ItemHomeFlashReportsBinding
import com.dalnevan.home.interfaces.IFlashReportListener
import com.dalnevan.home.models.HomeFlashReportModel
import com.dalnevan.home.style.HomeFlashReportItemAreaStyle
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.ConfigCenter

class HomeFlashReportHolder(
    private val binding: ItemHomeFlashReportsBinding,
    private val homeFlashReportItemAreaStyle: HomeFlashReportItemAreaStyle,
    private val flashReportListener: IFlashReportListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) :
    BaseViewHolder<HomeFlashReportModel>(binding.root) {
    private val styleModel:StyleModel = StyleModel()

    init {
        binding.itemAreaStyle = homeFlashReportItemAreaStyle
        binding.executePendingBindings()
    }

    override fun bind(item: HomeFlashReportModel) {
        binding.run {
            // The base class is given no lifecycle owner here, so the nullable owner from the
            // constructor is set directly on the binding.
            lifecycleOwner = this@HomeFlashReportHolder.compLifeCycleOwner
            style = styleModel
            rvFlashReport.adapter = FlashReportAdapter(flashReportListener, compLifeCycleOwner)
            rvFlashReport.layoutManager = LinearLayoutManager(itemView.context)
            (rvFlashReport.adapter as FlashReportAdapter).submitList(item.items)
            executePendingBindings()
        }
    }
    class StyleModel{
        /**
         * Read from ConfigCenter once, when the holder's StyleModel is built.
         */
        val flBgColor = ConfigCenter.getInstance().listen().hoConfig().flBgColor()
    }

}
