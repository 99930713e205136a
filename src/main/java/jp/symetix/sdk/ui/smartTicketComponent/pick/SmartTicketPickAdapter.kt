package jp.symetix.sdk.ui.smartTicketComponent.pick

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import jp.symetix.sdk.R
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.SmartTicketGatePassTicketViewHolder
import jp.symetix.sdk.utils.toBoolean

/**
 * Ticket rows of the pick list (give, take back, refund), drawn like the gate-pass ticket cells
 * with the pick shown as the selection.
 */
class SmartTicketPickAdapter(
    private val context: Context,
    private val inflater: LayoutInflater,
    private val type: SmartTicketPickFragmentType
) : BaseAdapter() {

    val dataSources = mutableListOf<PickItem>()

    fun applyDataSource(items: List<PickItem>) {
        dataSources.clear()
        dataSources.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = dataSources.size

    override fun getItem(position: Int): PickItem = dataSources[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cellView = convertView ?: inflater.inflate(R.layout.edsdk_view_smart_ticket_gatepass_cell, parent, false).also {
            it.tag = SmartTicketGatePassTicketViewHolder(it)
        }
        val holder = cellView.tag as SmartTicketGatePassTicketViewHolder
        val pickItem = getItem(position)
        holder.assignSmartTicket(
            context = context,
            ticket = pickItem.item.smartTicket,
            isSelected = pickItem.isPick,
            isGatePassed = pickItem.item.smartTicket.gatepassFlag.toBoolean()
        )
        // Taking a gift back applies to every ticket of the gift, so its rows cannot be toggled.
        cellView.isEnabled = type != SmartTicketPickFragmentType.Cancel
        return cellView
    }
}
