/*
 * Binds a catalogue's title row and its no-data texts. The title is the catalogue's name. Each of
 * the three Boolean flags tells whether the stage, food or congestion catalogue has points. A
 * no-data text shows only when the catalogue id matches its kind and that kind's flag is false.
 * The two-argument bind also sets the height given to the empty state.
 */
package com.dalnevan.map.view.bottomView.adapter.viewHolder

import android.content.Context
import android.view.View
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.map.databinding.ItemSheetContentHeaderBinding
import com.dalnevan.map.view.bottomView.style.HeaderViewStyle
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter

/**
 * The catalogue's title row. Under it, the stage (-1), food (-2) or congestion (-3) catalogue
 * says so when it has no point, as tall as the sheet's free height.
 */
class HeaderViewHolder(
    private val context: Context,
    private val binding: ItemSheetContentHeaderBinding,
    parentLifecycleOwner: CompLifeCycleOwner?,
    style: HeaderViewStyle?
) : BaseViewHolder<Pair<DMCatalog, Triple<Boolean, Boolean, Boolean>>>(binding.root, parentLifecycleOwner) {

    /**
     * The ViewModel and style are set once per holder, not on each bind.
     */
    init {
        binding.viewModel = ViewModel()
        binding.style = style
        binding.executePendingBindings()
    }

    /**
     * Sets the empty-state height before the item, so the same binding pass applies both.
     */
    fun bind(emptyHeight: Int, item: Pair<DMCatalog, Triple<Boolean, Boolean, Boolean>>) {
        binding.emptyHeight = emptyHeight
        bind(item)
    }

    override fun bind(item: Pair<DMCatalog, Triple<Boolean, Boolean, Boolean>>) {
        val (catalog, has) = item
        binding.lifecycleOwner = myLifecycleOwner
        binding.model = catalog.name
        // Example: id -2 with has.second false shows only the food no-data text; any id other than
        // -1, -2 or -3 hides all three, whatever the flags.
        binding.tvStageNoData.visibility = if (catalog.id == -1 && !has.first) View.VISIBLE else View.GONE
        binding.tvFoodNoData.visibility = if (catalog.id == -2 && !has.second) View.VISIBLE else View.GONE
        binding.tvCongestionNoData.visibility = if (catalog.id == -3 && !has.third) View.VISIBLE else View.GONE
        binding.executePendingBindings()
    }

    class ViewModel {
        val noDataTextColor = StyleCenter.getInstance().listen().color().primaryContentSub()
    }
}
