/*
 * Binds the order header of the gate-pass screen: event name, venue, date and time from a
 * SmartTicketOrder go into views looked up once from the cell, and the front and back layouts stay
 * public for the swipe adapter.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder

class SmartTicketGatePassOrderViewHolder(convertView: View) {

    val front: ConstraintLayout = convertView.findViewById(R.id.front)
    val back: FrameLayout = convertView.findViewById(R.id.back)
    private val eventName: TextView = convertView.findViewById(R.id.event_name)
    private val venue: TextView = convertView.findViewById(R.id.venue)
    private val scheduleDate: TextView = convertView.findViewById(R.id.schedule_date)
    private val scheduleTime: TextView = convertView.findViewById(R.id.schedule_time)

    @SuppressLint("SetTextI18n")
    fun assignOrder(order: SmartTicketOrder) {
        // Null parts are dropped but empty ones are kept, so ("Live", null) gives "Live".
        eventName.text = listOfNotNull(
            order.eventName1, order.eventName2
        ).joinToString(" ")
        venue.text = order.venueName
        scheduleDate.text = order.eventDateText

        // Unlike the event name, both nulls and empty strings are dropped here, so ("", "18:00")
        // gives "18:00" with no leading space.
        scheduleTime.text = listOf(
            order.venueOpenText, order.eventStartText1
        ).filter {
            it.isNullOrEmpty().not()
        }.joinToString(" ")
    }
}
