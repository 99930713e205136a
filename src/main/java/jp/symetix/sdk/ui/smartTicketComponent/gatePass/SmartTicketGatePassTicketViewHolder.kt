/*
 * Renders one ticket row in the gate-pass picker, styled from two flags the adapter supplies:
 * whether the ticket is selected and whether it has passed the gate. assignSmartTicket calls one
 * private setter for each area of the row. Each setter sets every property it touches in every
 * branch, so a recycled cell keeps nothing from the ticket it showed before.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.utils.setVisibilityVisibleIf
import jp.symetix.sdk.utils.toBoolean

class SmartTicketGatePassTicketViewHolder(convertView: View) {

    private val container: ConstraintLayout = convertView.findViewById(R.id.container)
    private val guestName: TextView = convertView.findViewById(R.id.guest_name)
    private val statusIcon: ImageView = convertView.findViewById(R.id.status_image)
    private val sampleMark: ImageView = convertView.findViewById(R.id.sample_mark)
    private val typeText: TextView = convertView.findViewById(R.id.type_text)
    private val seatInfo: TextView = convertView.findViewById(R.id.seat_info_text)
    private val seatRowNum: TextView = convertView.findViewById(R.id.seat_row_num_text)
    private val passMark: ImageView = convertView.findViewById(R.id.pass_mark)

    fun assignSmartTicket(
        context: Context,
        ticket: SmartTicket,
        isSelected: Boolean,
        isGatePassed: Boolean
    ) {
        setGuestName(context, ticket, isSelected, isGatePassed)
        setContainerBackground(context, ticket, isSelected, isGatePassed)
        setIcon(ticket, isSelected, isGatePassed)
        setInfoText(context, ticket, isSelected, isGatePassed)
        setMark(ticket, isGatePassed)
    }

    private fun setGuestName(
        context: Context,
        ticket: SmartTicket,
        isSelected: Boolean,
        isGatePassed: Boolean
    ) {
        guestName.text = ticket.orderName

        // Selected and passed tickets share one look here: bold white text on the base colour of
        // the ticket's colour pattern.
        if (isSelected || isGatePassed) {
            guestName.setTextColor(ContextCompat.getColor(context, R.color.edsdk_white))
            guestName.setBackgroundColor(ContextCompat.getColor(context, ticket.colorPattern.baseColor))
            guestName.typeface = Typeface.DEFAULT_BOLD
        } else {
            guestName.setTextColor(ContextCompat.getColor(context, R.color.edsdk_black33))
            guestName.setBackgroundColor(ContextCompat.getColor(context, R.color.edsdk_white))
            guestName.typeface = Typeface.DEFAULT
        }
    }

    private fun setContainerBackground(
        context: Context,
        ticket: SmartTicket,
        isSelected: Boolean,
        isGatePassed: Boolean
    ) {
        // Passed wins over selected, so a ticket that is both gets the grey-blue background rather
        // than its base colour; the icon and the info text colour follow the same order.
        val bgColor = when {
            isGatePassed -> R.color.edsdk_lightGreyBlueAlpha20
            isSelected -> ticket.colorPattern.baseColor
            else -> R.color.edsdk_white
        }

        container.setBackgroundColor(ContextCompat.getColor(context, bgColor))
    }

    private fun setIcon(
        ticket: SmartTicket,
        isSelected: Boolean,
        isGatePassed: Boolean
    ) {
        val iconResource = when {
            isGatePassed -> R.drawable.edsdk_v3_icon_ticket_gatepass
            // Colour pattern fields are resource ids, passed straight to setImageResource or
            // ContextCompat.getColor.
            isSelected -> ticket.colorPattern.selectedIcon
            else -> ticket.colorPattern.unselectedIcon
        }

        statusIcon.setImageResource(iconResource)
    }

    private fun setInfoText(
        context: Context,
        ticket: SmartTicket,
        isSelected: Boolean,
        isGatePassed: Boolean
    ) {
        typeText.text = ticket.txTypeText
        seatInfo.text = ticket.seatInfoText

        // Nulls and empty strings are dropped before joining, so row "A" with number "" shows just
        // "A", and with both missing the text is empty.
        seatRowNum.text = listOfNotNull(
            ticket.seatRowText, ticket.seatNumText
        ).filter { it.isNotEmpty() }.joinToString(" ")

        val textColor = when {
            isGatePassed -> R.color.edsdk_black33
            isSelected -> R.color.edsdk_white
            else -> ticket.colorPattern.baseColor
        }.let { ContextCompat.getColor(context, it) }

        typeText.setTextColor(textColor)
        seatRowNum.setTextColor(textColor)

        // Unlike the type and row text above, the seat info colour depends only on selection, so a
        // passed but unselected ticket shows it in the black33 colour.
        if (isSelected) {
            seatInfo.setTextColor(ContextCompat.getColor(context, R.color.edsdk_white))
        } else {
            seatInfo.setTextColor(ContextCompat.getColor(context, R.color.edsdk_black33))
        }
    }

    private fun setMark(ticket: SmartTicket, isGatePassed: Boolean) {
        // The sample mark follows the ticket's own sample flag, while the pass mark follows
        // isGatePassed, which may also come from the adapter's remembered passed tickets.
        sampleMark.setVisibilityVisibleIf(ticket.sampleDataFlag.toBoolean())
        passMark.setVisibilityVisibleIf(isGatePassed)
    }
}
