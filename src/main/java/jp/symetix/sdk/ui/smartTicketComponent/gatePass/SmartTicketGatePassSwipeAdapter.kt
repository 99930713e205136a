/*
 * Feeds a one-cell list that shows a single order's header, and keeps the view holder of the first
 * cell it builds so callers can reach its front and back views.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder

class SmartTicketGatePassSwipeAdapter(context: Context, private val mOrder: SmartTicketOrder) : BaseAdapter() {
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var viewHolder: SmartTicketGatePassOrderViewHolder? = null

    /**
     * Null until getView has run once.
     */
    val frontView: View? get() = viewHolder?.front

    val backView: View? get() = viewHolder?.back

    override fun getCount(): Int {
        //表示データ数
        return 1
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItem(position: Int): Any {
        return mOrder
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cellView = convertView ?: mLayoutInflater.inflate(R.layout.edsdk_view_smart_ticket_gatepass_info_cell, null)
        // The holder is built once from the first cell and reused on later calls, even if a
        // different convertView arrives.
        if (viewHolder == null)
            viewHolder = SmartTicketGatePassOrderViewHolder(cellView)
        viewHolder?.assignOrder(mOrder)


        return cellView
    }
}
