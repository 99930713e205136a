/*
 * Binds one flash report entry to its layout, with a style holding three colors read from the
 * configuration center. The listener is attached once at construction. Each bind sets the
 * lifecycle owner, item and style, then flushes the binding.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeFlashReportBinding
import com.dalnevan.home.interfaces.IFlashReportListener
import com.dalnevan.home.models.HomeFlashReportItemModel
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.ConfigCenter

class FlashReportHolder(
    private val binding: ItemHomeFlashReportBinding,
    private val flashReportListener: IFlashReportListener?,
    private val lifecycleOwner: CompLifeCycleOwner?
) : BaseViewHolder<HomeFlashReportItemModel>(binding.root, lifecycleOwner) {
    init {
        binding.listener = flashReportListener
    }

    override fun bind(homeFlashReportItemModel: HomeFlashReportItemModel) {
        binding.apply {
            // The explicit this. targets the binding's lifecycleOwner, since the holder has its
            // own property with that name. It receives myLifecycleOwner, not the constructor
            // argument.
            this.lifecycleOwner = myLifecycleOwner
            item = homeFlashReportItemModel
            style = modelStyle
            executePendingBindings()
        }
    }

    /**
     * Built once per holder, so the three colors are read at construction and shared by every item
     * this holder shows.
     */
    private val modelStyle = StyleModel()

    class StyleModel {
        val flItemTitleColor =
            ConfigCenter.getInstance().listen().hoConfig().flItemTitleColor()
        val flItemSubTitleColor =
            ConfigCenter.getInstance().listen().hoConfig().flItemSubTitleColor()
        val flItemLineColor =
            ConfigCenter.getInstance().listen().hoConfig().flItemLineColor()
    }
}
