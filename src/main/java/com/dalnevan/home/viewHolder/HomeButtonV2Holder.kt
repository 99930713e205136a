/*
 * Shows a group of V2 home buttons in one list row as a nested 12-column grid. Each bind sets the
 * model and builds a fresh ButtonsV2Adapter and grid manager. It then swaps the item decoration
 * for one made from the button count and the model's outRect, and submits the buttons.
 */
package com.dalnevan.home.viewHolder

import androidx.recyclerview.widget.GridLayoutManager

import com.dalnevan.home.adapter.ButtonsV2Adapter
import com.dalnevan.home.adapter.HomeButtonsDecoration
import com.dalnevan.home.databinding.ItemHomeButtonsV2Binding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonV2Model
import com.dalnevan.protocol.base.BaseViewHolder

class HomeButtonV2Holder(
    private val binding: ItemHomeButtonsV2Binding,
    private val homeButtonsListener: IButtonListener?,
) :
    BaseViewHolder<HomeButtonV2Model>(binding.root) {

    override fun bind(item: HomeButtonV2Model) {
        binding.apply {
            model = item
            val adapter = ButtonsV2Adapter(homeButtonsListener)
            rvButtons.adapter = adapter
            val manager = GridLayoutManager(itemView.context, 12)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Uses the bound item's button count, so each rebind gets spans for its own
                    // list.
                    return getSpanSize(item.buttons.size, position)
                }
            }
            rvButtons.layoutManager = manager
            // Removing the decoration added by the previous bind keeps a recycled holder from
            // stacking another decoration on each rebind.
            decoration?.let { binding.rvButtons.removeItemDecoration(it) }
            decoration = HomeButtonsDecoration(item.buttons.size, item.outRect)
            decoration?.let { binding.rvButtons.addItemDecoration(it) }
            adapter.submitList(item.buttons)
            executePendingBindings()
        }
    }

    /**
     * Null until the first bind; after that it holds the attached decoration so the next bind can
     * remove it.
     */
    private var decoration: HomeButtonsDecoration? = null

    // Span of a button in the 12-column grid, depending on how many buttons there are
    private fun getSpanSize(size: Int, pos: Int): Int {
        return when (size) {
            2 -> 6
            3 -> 4
            4 -> 3
            // Example: 6 buttons get span 4 each, making two rows of three. 5 buttons put two on
            // top (6 each) and three below (4 each).
            5 -> when (pos) {
                0, 1 -> 6
                else -> 4
            }
            6 -> 4
            else -> 12
        }
    }
}
