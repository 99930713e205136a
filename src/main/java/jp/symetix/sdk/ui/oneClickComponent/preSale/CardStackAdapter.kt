/*
 * Holds a mutable list of DeepTicketOrder plus the holidays used for date display. setItems
 * replaces both and redraws every row. Each holder binds its order's event into the sale view,
 * with a hope label taken from its position, and wires the delete icon to onDelete. Taps on the
 * card surface go through EventSelectionClickHandler, which receives the holder. CardStackView's
 * drag callback reorders items in place.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemReorderPreferencePreSaleBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.click

/**
 * The hopes (ticket orders) of a pre-sale as cards, first hope first; each card shows its event
 * and can be deleted.
 */
class CardStackAdapter(
    val onItemClick: (CardStackAdapter.EventSelectionVH) -> Unit,
    private val onDelete: (DeepTicketOrder) -> Unit
) : RecyclerView.Adapter<CardStackAdapter.EventSelectionVH>() {

    /**
     * Public and mutable because drag-and-drop edits it directly; positions here set the hope
     * numbers shown at the next bind.
     */
    val items = mutableListOf<DeepTicketOrder>()
    private var holidays: List<Holiday>? = null

    fun setItems(items: List<DeepTicketOrder>?, holidays: List<Holiday>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        this.holidays = holidays
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSelectionVH =
        EventSelectionVH(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: EventSelectionVH, position: Int) {
        holder.onBind(items[position], position)
    }

    inner class EventSelectionVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemReorderPreferencePreSaleBinding>(inflater, parent, R.layout.item_reorder_preference_pre_sale) {

        /**
         * Lets code that holds only the holder reach this adapter.
         */
        val adapter: CardStackAdapter = this@CardStackAdapter
        lateinit var ticketOrder: DeepTicketOrder

        init {
            binding.vSurface.root.click(EventSelectionClickHandler(this))
        }

        /**
         * position is the adapter position at bind time: index 0 is labelled hope 1, index 2 hope
         * 3.
         */
        fun onBind(ticketOrder: DeepTicketOrder, position: Int) {
            this.ticketOrder = ticketOrder
            val event = ticketOrder.event
            // A null seatTypeName drops out, leaving only the hope label; otherwise the two are
            // joined with one space.
            binding.vSurface.sale.bindData(
                event.startDate,
                event.endDate,
                event.venueName,
                event.prefectureName,
                listOfNotNull(
                    context.getString(R.string.pre_sale_hope_number, position + 1),
                    ticketOrder.seatTypeName
                ).joinToString(" "),
                event.startTime,
                event.startTimeName,
                event.dateType,
                holidays
            )
            // Set again on every bind, so the lambda captures the order shown now and not one from
            // a recycled row.
            binding.ivDelete.click { onDelete(ticketOrder) }
        }
    }
}
