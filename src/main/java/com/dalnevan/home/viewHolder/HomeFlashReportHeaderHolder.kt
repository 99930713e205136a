/*
 * Binds the flash-report title row. The tap listener is set once, when the holder is created. Each
 * bind passes the row's style and the holder's StyleModel to the data binding, then runs the
 * pending bindings at once, so a reused row shows the new values straight away. StyleModel takes
 * its title text, size, fonts, colours and letter spacing from ConfigCenter's home config.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeFlashReportHeaderBinding
import com.dalnevan.home.interfaces.IFlashReportListener
import com.dalnevan.home.models.HomeFlashReportHeaderModel
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.ConfigCenter

/** The flash reports' title row; a tap opens the list (IFlashReportListener). */
class HomeFlashReportHeaderHolder(
    private val binding: ItemHomeFlashReportHeaderBinding,
    private val flashReportListener: IFlashReportListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) : BaseViewHolder<HomeFlashReportHeaderModel>(binding.root, compLifeCycleOwner) {

    /**
     * There is one StyleModel per holder, built with the holder, so its config values are those
     * taken at that moment and are reused on every bind.
     */
    private val modelStyle = StyleModel()

    init {
        binding.listener = flashReportListener
    }

    override fun bind(item: HomeFlashReportHeaderModel) {
        binding.run {
            lifecycleOwner = this@HomeFlashReportHeaderHolder.getMyLifecycleOwner()
            style = item.style
            styleModel = modelStyle
            executePendingBindings()
        }
    }

    class StyleModel {
        val flTextTitle = ConfigCenter.getInstance().listen().hoConfig().flTextTitle()
        val flTitleSize = ConfigCenter.getInstance().listen().hoConfig().flTitleSize()
        val flTitleFont = ConfigCenter.getInstance().listen().hoConfig().flTitleFont()
        val flDetailFont = ConfigCenter.getInstance().listen().hoConfig().flDetailFont()
        val flTitleColor = ConfigCenter.getInstance().listen().hoConfig().flTitleColor()
        val flSubTitleColor = ConfigCenter.getInstance().listen().hoConfig().flSubTitleColor()
        val flTextTitleLetterSpacing =
            ConfigCenter.getInstance().listen().hoConfig().flTextTitleLetterSpacing()
    }
}
