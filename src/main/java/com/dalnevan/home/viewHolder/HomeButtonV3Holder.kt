/*
 * Lays out one home row of buttons as a nested grid: each bind gives the inner list a new adapter
 * and a 12-column GridLayoutManager whose span per button comes from getSpanSize. It then swaps
 * the spacing decoration for one built from the button count and the model's outRect, submits the
 * buttons and flushes the binding.
 */
package com.dalnevan.home.viewHolder

import androidx.recyclerview.widget.GridLayoutManager
import com.dalnevan.home.adapter.ButtonsV3Adapter
import com.dalnevan.home.adapter.HomeButtonsDecorationV3
import com.dalnevan.home.databinding.ItemHomeButtonsV3Binding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonV3Model
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

class HomeButtonV3Holder(
    private val binding: ItemHomeButtonsV3Binding,
    private val homeButtonsListener: IButtonListener?,
    private val compLifeCycleOwner: CompLifeCycleOwner?
) :
    BaseViewHolder<HomeButtonV3Model>(binding.root, compLifeCycleOwner) {
    /**
     * Kept between binds so a recycled holder can remove the decoration it added before; otherwise
     * the offsets of each bind would stack on the same inner list.
     */
    private var decoration: HomeButtonsDecorationV3? = null


    override fun bind(item: HomeButtonV3Model) {
        binding.run {
            lifecycleOwner = this@HomeButtonV3Holder.getMyLifecycleOwner()
            model = item
            val adapter = ButtonsV3Adapter(homeButtonsListener, compLifeCycleOwner)
            rvButtons.adapter = adapter
            val lm = GridLayoutManager(itemView.context, 12)
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return this@HomeButtonV3Holder.getSpanSize(item.buttons.size, position)
                }
            }
            rvButtons.layoutManager = lm
            decoration?.also {
                rvButtons.removeItemDecoration(it)
            }
            decoration = HomeButtonsDecorationV3(item.buttons.size, item.outRect)
            decoration?.also {
                rvButtons.addItemDecoration(it)
            }
            adapter.submitList(item.buttons)
            executePendingBindings()
        }


    }

    /**
     * Span of each button on the 12-column grid, chosen by the number of buttons.
     */
    private fun getSpanSize(size: Int, pos: Int): Int {
        // Divides the 12 columns by buttons per row, from the count alone. For example, 5 buttons
        // give 12 / 3 = 4 spans, which makes a row of three and a row of two, 7 give 3 spans, and
        // 0 or more than 8 take the full width.
        return 12 / when (size) {
            1 -> 1; 2 -> 2; 3, 5, 6 -> 3; 4, 7, 8 -> 4; else -> 1
        }
    }


}
