/*
 * Binds the swipe row and its date selector (stvHome). Each bind sets a colour model read from
 * ConfigCenter, the model's style, the dates and the listener. updateSwipePosition moves the
 * selector between binds. getItemY and getItemHeight report where the row sits and how tall it is.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeLineupSwipeBinding
import com.dalnevan.home.models.HomeLineUpSwipeModel
import com.dalnevan.home.views.HomeSwipeHeaderView
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.ConfigCenter

class HomeLineUpSwipeHolder(
    private val binding: ItemHomeLineupSwipeBinding,
    private val swipeListener: HomeSwipeHeaderView.ISwipeHeaderTitleView?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) :
    BaseViewHolder<HomeLineUpSwipeModel>(binding.root, compLifeCycleOwner) {

    /**
     * Built once per holder, so its nine ConfigCenter values are read when the holder is created,
     * not on each bind.
     */
    private val colorModel: ColorModel = ColorModel()
    fun updateSwipePosition(position: Int) {
        binding.stvHome.setPosition(position, true)
    }

    class ColorModel {
        val swBgColor = ConfigCenter.getInstance().listen().hoConfig().swBgColor()
        val swStickyBgColor =
            ConfigCenter.getInstance().listen().hoConfig().swStickyBgColor()
        val swIconColor =
            ConfigCenter.getInstance().listen().hoConfig().swIconColor()
        val swPrevious =
            ConfigCenter.getInstance().listen().hoConfig().swPrevious()
        val swNext =
            ConfigCenter.getInstance().listen().hoConfig().swNext()
        val swTextTileColor =
            ConfigCenter.getInstance().listen().hoConfig().swTextTileColor()
        val swTitleFont =
            ConfigCenter.getInstance().listen().hoConfig().swTitleFont()
        val swLineColor =
            ConfigCenter.getInstance().listen().hoConfig().swLineColor()
        val swDisableColor =
            ConfigCenter.getInstance().listen().hoConfig().swDisableColor()

    }

    override fun bind(item: HomeLineUpSwipeModel) {
        binding.run {
            lifecycleOwner = this@HomeLineUpSwipeHolder.getMyLifecycleOwner()
            color = colorModel
            style = item.style
            stvHome.setDataSource(item.dates)
            // The listener must be non-null by the time of any bind; otherwise !! throws
            // NullPointerException.
            stvHome.setListener(swipeListener!!)
            executePendingBindings()
        }
    }

    /**
     * View.y is top plus translationY, relative to the parent; the height from getItemHeight is 0
     * until the row has been laid out.
     */
    fun getItemY(): Float {
        return itemView.y
    }

    fun getItemHeight(): Int {
        return itemView.height
    }
}
