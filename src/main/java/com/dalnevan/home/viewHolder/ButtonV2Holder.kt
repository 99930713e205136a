/*
 * Binds one V2 home button to its data-binding layout: the listener is set once at construction,
 * and each bind only swaps in the model.
 */
package com.dalnevan.home.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.home.databinding.ItemHomeButtonV2Binding
import com.dalnevan.home.interfaces.IButtonListener
import com.dalnevan.home.models.HomeButtonItemV2Model

class ButtonV2Holder(
    private val binding: ItemHomeButtonV2Binding,
    private val homeButtonsListener: IButtonListener?
) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.listener = homeButtonsListener
    }

    fun bind(homeButtonItemV2Model: HomeButtonItemV2Model) {
        binding.apply {
            model = homeButtonItemV2Model
            // Evaluates the binding right away, so the recycled view shows this model before it is
            // measured.
            executePendingBindings()
        }
    }
}
