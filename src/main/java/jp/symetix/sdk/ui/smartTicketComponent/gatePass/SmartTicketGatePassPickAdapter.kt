/*
 * Backs the list used to pick which of an order's tickets to gate-pass, holding three collections:
 * the shown tickets, the selected tickets and the tickets reported as passed. getView recycles
 * cells through a SmartTicketGatePassTicketViewHolder kept in the view tag and gives it each
 * ticket's selected and passed state. Every setter replaces its list and calls
 * notifyDataSetChanged.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.utils.toBoolean

class SmartTicketGatePassPickAdapter(private val mContext: Context) : BaseAdapter() {
    val mTickets = mutableListOf<SmartTicket>()
    private val mSelectTickets = mutableListOf<SmartTicket>()
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    private val gatePassedTickets = mutableSetOf<SmartTicket>()

    /**
     * Returns the backing list itself, so changes made through it alter the selection without a
     * redraw.
     */
    val selectTickets: MutableList<SmartTicket> get() {
        return mSelectTickets
    }

    fun setSelectTickets(data: List<SmartTicket>?) {
        mSelectTickets.clear()
        if (data != null)
            this.mSelectTickets.addAll(data)
        notifyDataSetChanged()
    }

    val selectTicketsCount: Int get() {
        return mSelectTickets.size
    }

    fun setTickets(data: List<SmartTicket>?) {
        mTickets.clear()
        if (data != null)
            this.mTickets.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount() = mTickets.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getItem(position: Int) = mTickets[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val cellView: View
        val holder: SmartTicketGatePassTicketViewHolder

        if (convertView == null) {
            //新規作成
            cellView = mLayoutInflater.inflate(R.layout.edsdk_view_smart_ticket_gatepass_cell, null)
            holder = SmartTicketGatePassTicketViewHolder(cellView)
            cellView.tag = holder
        } else {
            //再利用
            cellView = convertView
            holder = convertView.tag as SmartTicketGatePassTicketViewHolder
        }

        val ticket = getItem(position)
        val isSelected = isSelectTicket(ticket)
        // A ticket counts as passed if its own flag says so or if a ticket with the same sptxId
        // was applied before, so the pass still shows if setTickets later supplies that ticket
        // with its flag unset.
        val isGatePassed = ticket.gatepassFlag.toBoolean() ||
                gatePassedTickets.any { it.sptxId == ticket.sptxId }
        holder.assignSmartTicket(
            context = mContext,
            ticket = ticket,
            isSelected = isSelected,
            isGatePassed = isGatePassed
        )
        return cellView
    }

    internal fun isSelectTicket(ticket: SmartTicket): Boolean {
        return mSelectTickets.contains(ticket)
    }

    /**
     * Adds to the passed set, which nothing here clears, then swaps each shown ticket for the
     * passed one with the same sptxId; [A(1), B(2)] with passed [B'(2)] becomes [A, B'].
     */
    fun applyGatePassedTickets(tickets: List<SmartTicket>) {
        gatePassedTickets += tickets
        setTickets(
            mTickets.map { ticket ->
                tickets.firstOrNull { it.sptxId == ticket.sptxId } ?: ticket
            }
        )
    }
}
