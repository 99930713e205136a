/*
 * Shows a group of home buttons inside one list row as a nested grid. The area style is bound once
 * at construction. Each bind builds a fresh ButtonsAdapter and a 12-column GridLayoutManager whose
 * span lookup passes the bound item's button count to getSpanSize, then submits the buttons.
 */
package com.dalnevan.home.viewHolder

import androidx.recyclerview.widget.GridLayoutManager

import com.dalnevan.home.adapter.ButtonsAdapter
import com.dalnevan.home.databinding.ItemHomeButtonsBinding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonModel
import com.dalnevan.home.style.HomeDynamicButtonAreaStyle
import com.dalnevan.protocol.base.BaseViewHolder

class HomeButtonHolder(
    private val binding: ItemHomeButtonsBinding,
    private val homeDynamicButtonAreaStyle: HomeDynamicButtonAreaStyle,
    private val homeButtonsListener: IButtonListener?
) :
    BaseViewHolder<HomeButtonModel>(binding.root) {

    init {
        binding.style = homeDynamicButtonAreaStyle
        binding.executePendingBindings()
    }

    override fun bind(item: HomeButtonModel) {
        binding.apply {
            val adapter = ButtonsAdapter(homeButtonsListener)
            rvButtons.adapter = adapter
            // Twelve columns divide evenly for 2, 3, 4 or 6 buttons per row, which the span values
            // below depend on.
            val manager = GridLayoutManager(itemView.context, 12)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Captures this bind's item, so spans follow the current button count rather
                    // than an earlier one.
                    return getSpanSize(item.buttons.size, position)
                }
            }
            rvButtons.layoutManager = manager
            adapter.submitList(item.buttons)
            executePendingBindings()
        }
    }

    // Span of a button in the 12-column grid, depending on how many buttons there are
    private fun getSpanSize(size: Int, pos: Int): Int {
        // Example: 5 buttons give spans 6, 6, 4, 4, 4, so two buttons fill the first row and three
        // fill the second. One button, or more than 6, gets 12 each: one button per row.
        return when (size) {
            2 -> 6
            3 -> 4
            4 -> 3
            5 -> when (pos) {
                0, 1 -> 6
                else -> 4
            }
            6 -> 4
            else -> 12
        }
    }
}
