/*
 * Shows pre-sale events as a list of cards built from the item_event_selection layout. setItems
 * swaps in a new event list and holiday list and redraws every row. For each position,
 * onBindViewHolder passes that event and the shared holiday list to the holder's onBind. A tap on
 * a row hands the holder itself to onItemClick, so the caller can read the event last bound to it.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.edsdk.common.core.model.entity.EventPreSale
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemEventSelectionBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.getTextColorBasedOnMode

class EventPreSaleAdapter(val onItemClick: (EventPreSaleAdapter.EventPreSaleVH) -> Unit) :
    RecyclerView.Adapter<EventPreSaleAdapter.EventPreSaleVH>() {
    /**
     * Stays null until setItems is called, and getItemCount then reports 0, so no row is bound
     * against a null list.
     */
    private var items: List<EventPreSale>? = null
    private var holidays: List<Holiday>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventPreSaleVH {
        val inflater = LayoutInflater.from(parent.context)
        return EventPreSaleVH(inflater, parent)
    }

    inner class EventPreSaleVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemEventSelectionBinding>(inflater, parent, R.layout.item_event_selection) {
        /**
         * Set on every onBind, and read by click callers through the holder. Reading it before the
         * first bind throws.
         */
        lateinit var eventPreSale: EventPreSale

        init {
            itemView.setOnClickListener {
                onItemClick(this@EventPreSaleVH)
            }
        }

        fun onBind(
            eventPreSale: EventPreSale,
            holidays: List<Holiday>?
        ) {
            // The shadow card's transition name is formatted from layoutPosition, so a row at
            // position 3 gets the string resource filled with 3.
            binding.vShadow.transitionName = context.getString(R.string.item_event_selection_transition, layoutPosition)
            this.eventPreSale = eventPreSale
            binding.sale.bindData(
                eventPreSale.event.startDate,
                eventPreSale.event.endDate,
                eventPreSale.event.venueName,
                eventPreSale.event.prefectureName,
                eventPreSale.event.name2,
                eventPreSale.event.startTime,
                eventPreSale.event.startTimeName,
                eventPreSale.event.dateType,
                holidays
            )
            // The background colour is resolved from the EDSDKPanelColor theme attribute through
            // getTextColorBasedOnMode.
            binding.sale.showBackgroundBorder()
            binding.vShadow.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    context.getTextColorBasedOnMode(R.attr.EDSDKPanelColor)
                )
            )
        }
    }

    override fun onBindViewHolder(holder: EventPreSaleVH, position: Int) {
        holder.onBind(items!![position], holidays)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items.let { it?.size ?: 0 }

    fun setItems(items: List<EventPreSale>?, holidays: List<Holiday>?) {
        this.items = items
        this.holidays = holidays
        // Every row is redrawn, because the holiday list is passed to all rows, not only to new
        // ones.
        notifyDataSetChanged()
    }
}
