/*
 * Binds one home button to its data-binding layout: the listener is set once at construction, and
 * each bind only swaps in the model.
 */
package com.dalnevan.home.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.home.databinding.ItemHomeButtonBinding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonItemModel

class ButtonHolder(
    private val binding: ItemHomeButtonBinding,
    private val homeButtonsListener: IButtonListener?
) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.listener = homeButtonsListener
    }

    fun bind(homeButtonItemModel: HomeButtonItemModel) {
        binding.apply {
            model = homeButtonItemModel
            // Applies the new model now rather than on the next frame, so the recycled view is
            // updated before it is measured.
            executePendingBindings()
        }
    }
}
