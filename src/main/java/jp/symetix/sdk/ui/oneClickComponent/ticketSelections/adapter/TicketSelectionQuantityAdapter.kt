/*
 * Shows a list of ticket quantities as tappable rows and reports which row was tapped. Each Int in
 * the list is formatted with the quantity string resource. The callback gets only the row position
 * and its view, so the caller has to map the position back to the list it passed to setData.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemChooseTicketBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder

class TicketSelectionQuantityAdapter(private val onItemClick: (Int, View) -> Unit) :
    RecyclerView.Adapter<TicketSelectionQuantityAdapter.QuantityVH>() {

    private var tickets: MutableList<Int> = mutableListOf()

    fun setData(tickets: List<Int>) {
        // Copies the list and then redraws every row, so the caller does not need to notify the
        // adapter itself.
        this.tickets = tickets.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantityVH {
        val inflater = LayoutInflater.from(parent.context)
        return QuantityVH(inflater, parent)
    }

    override fun getItemCount(): Int = tickets.size

    override fun onBindViewHolder(holder: QuantityVH, position: Int) {
        holder.bind(tickets[position])
    }

    inner class QuantityVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemChooseTicketBinding>(
            inflater,
            parent,
            R.layout.item_choose_ticket
        ) {

        fun bind(item: Int) {
            binding.tvNumberTickets.text =
                context.getString(R.string.ticket_selection_number_quantity, item)
            itemView.setOnClickListener {
                // Reports the row's current adapterPosition at the time of the tap. The quantity
                // value itself is not passed.
                onItemClick(adapterPosition, itemView)
            }
        }
    }
}
