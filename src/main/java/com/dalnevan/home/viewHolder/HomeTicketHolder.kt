/*
 * Data-bound ticket row: the listener and area style are set once per holder in init, bind swaps
 * only the model, and two getters report the row's position and size within its parent.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeTicketBinding
import com.dalnevan.home.interfaces.ITicketListener
import com.dalnevan.home.models.HomeTicketModel
import com.dalnevan.home.style.HomeTicketAreaStyle
import com.dalnevan.protocol.base.BaseViewHolder

class HomeTicketHolder(
    private val binding: ItemHomeTicketBinding,
    private val homeTicketAreaStyle: HomeTicketAreaStyle,
    ticketListener: ITicketListener?
) : BaseViewHolder<HomeTicketModel>(binding.root) {

    init {
        binding.listener = ticketListener
        binding.style = homeTicketAreaStyle
    }

    override fun bind(item: HomeTicketModel) {
        binding.model = item
        // Evaluates bindings now, so a recycled row shows the new model before it is measured.
        binding.executePendingBindings()
    }

    fun getItemY(): Float {
        return itemView.y
    }


    fun getItemHeight(): Int {
        return itemView.height
    }
}
