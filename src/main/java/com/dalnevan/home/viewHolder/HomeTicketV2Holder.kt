/*
 * Simpler data-bound ticket row: the listener is attached once at creation, and each bind sets the
 * model and flushes the bindings immediately, with no style object involved.
 */
package com.dalnevan.home.viewHolder

import com.dalnevan.home.databinding.ItemHomeTicketV2Binding
import com.dalnevan.home.interfaces.ITicketListener
import com.dalnevan.home.models.HomeTicketV2Model
import com.dalnevan.protocol.base.BaseViewHolder

class HomeTicketV2Holder(
    private val binding: ItemHomeTicketV2Binding,
    ticketListener: ITicketListener?
) : BaseViewHolder<HomeTicketV2Model>(binding.root) {

    init {
        binding.listener = ticketListener
    }

    override fun bind(item: HomeTicketV2Model) {
        binding.model = item
        binding.executePendingBindings()
    }
}
