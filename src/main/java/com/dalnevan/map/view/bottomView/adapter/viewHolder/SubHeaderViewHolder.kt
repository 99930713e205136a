/*
 * Shows a category title row in the catalogue sheet. The style is bound once per holder. Each bind
 * sets the given text and lifecycle owner and applies them at once.
 */
package com.dalnevan.map.view.bottomView.adapter.viewHolder

import com.dalnevan.map.databinding.ItemSheetContentSubHeaderBinding
import com.dalnevan.map.view.bottomView.style.SubHeaderViewStyle
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

/** A food or custom category's name over its points in the catalogue sheet. */
class SubHeaderViewHolder(
    private val binding: ItemSheetContentSubHeaderBinding,
    parentLifecycleOwner: CompLifeCycleOwner?,
    style: SubHeaderViewStyle?
) : BaseViewHolder<String?>(binding.root, parentLifecycleOwner) {

    init {
        binding.style = style
    }

    /**
     * A null text is handed to the layout as is; executePendingBindings applies it in this call.
     */
    override fun bind(foodCategoryModel: String?) {
        binding.lifecycleOwner = myLifecycleOwner
        binding.model = foodCategoryModel
        binding.executePendingBindings()
    }
}
