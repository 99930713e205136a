/*
 * Shows a floor-section title row in the catalogue sheet. The style is bound once per holder. Each
 * bind sets the given text and lifecycle owner and applies them at once.
 */
package com.dalnevan.map.view.bottomView.adapter.viewHolder

import com.dalnevan.map.databinding.ItemSheetContentFloorSectionBinding
import com.dalnevan.map.view.bottomView.style.FloorSectionViewStyle
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/** A floor's name over the points of that floor in the catalogue sheet. */
class FloorSectionViewHolder(
    private val binding: ItemSheetContentFloorSectionBinding,
    parentLifecycleOwner: CompLifeCycleOwner?,
    style: FloorSectionViewStyle?
) : BaseViewHolder<String?>(binding.root, parentLifecycleOwner) {

    init {
        binding.style = style
    }

    /**
     * executePendingBindings applies the text in this call rather than on the next frame, so a
     * recycled row shows no stale title while the list scrolls.
     */
    override fun bind(foodCategoryModel: String?) {
        binding.lifecycleOwner = myLifecycleOwner
        binding.model = foodCategoryModel
        binding.executePendingBindings()
    }
}
