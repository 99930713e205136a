package jp.symetix.sdk.ui.smartTicketComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Interpolator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of one order's smart-ticket detail: the order header, then one expandable cell per ticket.
 */
internal class SmartTicketDetailAdapter(
    private val inflater: LayoutInflater,
    private val listener: SmartTicketDetailAdapterListener
) : RecyclerView.Adapter<SmartTicketDetailViewHolder<*>>() {

    private val items = mutableListOf<SmartTicketDetailItem>()

    fun setTicketItems(items: List<SmartTicketDetailItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Opens or closes the ticket cell at [adapterPosition]; other rows are untouched.
     */
    fun setExpandItem(adapterPosition: Int, isExpanded: Boolean) {
        (items.getOrNull(adapterPosition) as? SmartTicketDetailItem.Ticket)?.let {
            it.isExpanded = isExpanded
            notifyItemChanged(adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartTicketDetailViewHolder<*> =
        SmartTicketDetailViewType.of(viewType).createViewHolder(inflater, parent, false)

    override fun onBindViewHolder(holder: SmartTicketDetailViewHolder<*>, position: Int) {
        holder.bindListener(listener)
        holder.bind(holder.itemView.context, items[position])
    }

    companion object {
        /**
         * Easing of the expand animation and of the scroll that brings an opened cell into view.
         */
        val interpolator: Interpolator = FastOutSlowInInterpolator()
    }
}
