/*
 * Shows each ticket class as a row with its name or price and how many of it are already chosen,
 * and reports row taps. The caller passes ticket classes and current orders together through
 * setData, and onBindViewHolder pairs each class with the order whose ticketId equals the class
 * id. setData does not notify the adapter, so the caller must refresh it after each call.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.model.entity.TicketClass
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.QuantityTicketBundle
import jp.symetix.sdk.databinding.ItemTicketSelectionBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.AppUtils

class TicketListAdapter(val onItemClick: (Int, View) -> Unit) :
    RecyclerView.Adapter<TicketListAdapter.ViewHolder>() {

    /**
     * Stays null until setData runs; getItemCount then reports 0, so onBindViewHolder's non-null
     * reads only run after setData.
     */
    private var items: MutableList<TicketClass>? = null
    /**
     * May stay null even after setData, and then every row shows a quantity of 0.
     */
    private var ticketOrders: List<QuantityTicketBundle>? = null

    fun setData(items: List<TicketClass>, ticketOrders: List<QuantityTicketBundle>?) {
        // Copies the list, so later changes to the caller's list do not reach the rows.
        this.items = items.toMutableList()
        this.ticketOrders = ticketOrders
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            // Each row gets its own transition name from its position, for example
            // "ticket_class_sale2" for the third row.
            transitionName = "ticket_class_sale$position"
        }
        val tc = items!![position]
        var control: QuantityTicketBundle? = null
        ticketOrders?.apply {
            for (o in this) {
                // Only the first order with a matching ticketId is used. If no order matches,
                // control stays null and the row shows 0.
                if (o.ticketId == items!![position].id) {
                    control = o
                    break
                }
            }
        }
        holder.bind(tc, control)
    }

    inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemTicketSelectionBinding>(
            inflater,
            parent,
            R.layout.item_ticket_selection
        ) {

        fun bind(item: TicketClass, ticketSelected: QuantityTicketBundle?) {
            binding.apply {
                // A blank or whitespace-only name puts the formatted price in the title and hides
                // the separate price line, so the price is not shown twice.
                if (item.name.trim().isEmpty()) {
                    tvAdmissionTicket.text = context.getString(
                        R.string.ticket_selection_price_min,
                        AppUtils.formatCurrency(item.price)
                    )
                    tvPrice.visibility = View.GONE
                } else {
                    tvPrice.visibility = View.VISIBLE
                    tvAdmissionTicket.text = item.name
                }
                tvNumberTickets.text =
                    context.getString(R.string.ticket_selection_number_quantity, ticketSelected?.quantity ?: 0)
                // The price line's text is set in both branches, even while it is hidden.
                tvPrice.text = context.getString(
                    R.string.ticket_selection_price_min,
                    AppUtils.formatCurrency(item.price)
                )
                itemView.setOnClickListener {
                    // adapterPosition is read when the tap happens, so the callback gets the row's
                    // current position, not its position at bind time.
                    onItemClick(adapterPosition, itemView)
                }
            }
        }

    }
}
