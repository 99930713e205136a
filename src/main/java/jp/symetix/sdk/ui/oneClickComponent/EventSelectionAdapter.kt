/*
 * Shows EventGroup cards and passes the holiday list to each card's sale view. setItems replaces
 * both lists and redraws every row. While items is null, the count is zero. Each view holder keeps
 * the EventGroup last bound to it, so a click handler can read holder.eventGroup as well as
 * layoutPosition.
 */
package jp.symetix.sdk.ui.oneClickComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemEventSelectionBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.getTextColorBasedOnMode

/**
 * Event cards of the one-click list; the callback receives the view holder, whose layoutPosition
 * indexes the list given to setItems.
 */
class EventSelectionAdapter(val onItemClick: (EventSelectionAdapter.EventSelectionVH) -> Unit) :
    RecyclerView.Adapter<EventSelectionAdapter.EventSelectionVH>() {

    private var items: List<EventGroup>? = null
    private var holidays: List<Holiday>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSelectionVH {
        return EventSelectionVH(LayoutInflater.from(parent.context), parent)
    }

    inner class EventSelectionVH(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemEventSelectionBinding>(inflater, parent, R.layout.item_event_selection) {

        /**
         * Set by onBind, and reading it before the first bind throws. Clicks come from a shown
         * card, which has already been bound.
         */
        lateinit var eventGroup: EventGroup

        init {
            itemView.setOnClickListener {
                onItemClick(this@EventSelectionVH)
            }
        }

        fun onBind(eventGroup: EventGroup, holidays: List<Holiday>?) {
            // The position goes into the transition name, so each visible card gets its own
            // shared-element name; position 3 gives the string resource formatted with 3.
            binding.vShadow.transitionName =
                context.getString(R.string.item_event_selection_transition, layoutPosition)
            this.eventGroup = eventGroup
            binding.sale.bindData(
                eventGroup.event.startDate,
                eventGroup.event.endDate,
                eventGroup.event.venueName,
                eventGroup.event.prefectureName,
                eventGroup.event.name2,
                eventGroup.event.startTime,
                eventGroup.event.startTimeName,
                eventGroup.event.dateType,
                holidays
            )
            binding.sale.showSaleStatus(eventGroup)
            binding.sale.showBackgroundBorder()
            binding.vShadow.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    context.getTextColorBasedOnMode(R.attr.EDSDKPanelColor)
                )
            )
        }
    }

    override fun onBindViewHolder(holder: EventSelectionVH, position: Int) {
        // The !! holds because getItemCount returns 0 while items is null, so no position is bound
        // in that state.
        holder.onBind(items!![position], holidays)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(items: List<EventGroup>?, holidays: List<Holiday>?) {
        this.items = items
        this.holidays = holidays
        // Redraws all rows even when only holidays changed, because the holiday list feeds the
        // date display of every card.
        notifyDataSetChanged()
    }
}
