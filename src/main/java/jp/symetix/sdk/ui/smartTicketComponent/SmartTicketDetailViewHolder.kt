/*
 * Binds the two kinds of row in the smart-ticket detail list, one for the order header and one per
 * ticket. The adapter calls bind with a context and an item, and calls bindListener to store its
 * listener in the data binding. Each bind first checks the item's subtype and does nothing for the
 * other kind. Ticket rows show a collapsible section, a distribution button whose image and action
 * follow the ticket status, split description text, and gate-pass, distribution and refund
 * timestamps. The header shows a distribution notice, the event date or term text, the name and
 * venue, stop and refund information, and a refund button.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.EventStatus
import jp.symetix.sdk.core.model.entity.smartTicket.EventType
import jp.symetix.sdk.core.model.entity.smartTicket.RefundCode
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketDetailCellBinding
import jp.symetix.sdk.databinding.EdsdkViewSmartTicketDetailHeaderBinding
import jp.symetix.sdk.ui.base.ViewHolder
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.setVisibilityGoneIf
import jp.symetix.sdk.utils.setVisibilityGoneIfNullOrEmpty
import jp.symetix.sdk.utils.setVisibilityVisibleIf
import jp.symetix.sdk.utils.takeFromLine
import jp.symetix.sdk.utils.takeLimitLine
import jp.symetix.sdk.utils.toBoolean
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Sealed, so the nested holders below are the only subclasses. Each subclass inflates its own
 * binding and hands it to the base.
 */
sealed class SmartTicketDetailViewHolder<T : ViewDataBinding>(binding: T) :
    ViewHolder<T>(binding) {

    /**
     * The default does nothing. A subclass given an item of the wrong kind also returns without
     * changes, so the row keeps whatever it showed before.
     */
    open fun bind(context: Context, item: SmartTicketDetailItem) {}

    open fun bindListener(listener: SmartTicketDetailAdapterListener) {}

    /**
     * Row for one ticket. Whether it is expanded is read from item.isExpanded in bind. A tap
     * reports the new state through the listener and does not write it to the item.
     */
    internal class TicketHolder(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) :
        SmartTicketDetailViewHolder<EdsdkViewSmartTicketDetailCellBinding>(
            EdsdkViewSmartTicketDetailCellBinding.inflate(inflater, parent, attachToParent)) {
        init {
            binding.expandableLayout.apply {
                // Sets how long the expand and collapse animation runs.
                duration = 400
            }
            // A tap on the content toggles the section by passing the opposite of its current
            // state, so a collapsed row calls onExpandItemClicked(true).
            binding.llContent.setOnClickListener {
                binding.expandableLayout.apply {
                    onExpandItemClicked(!isExpanded)
                }
            }
        }

        /**
         * The order is arrow icon, then listener notice, then the animated expand or collapse,
         * then an extra report when opening. The listener is told the new state before the layout
         * changes.
         */
        private fun onExpandItemClicked(isOpen: Boolean) {
            binding.expandAndCollapse.setImageResource(
                if (isOpen) {
                    R.drawable.edsdk_v3_icon_arrow_up
                } else {
                    R.drawable.edsdk_v3_icon_arrow_down
                }
            )

            binding.listener?.onClickExpandItem(adapterPosition, isOpen)
            binding.expandableLayout.setExpanded(isOpen)
            if (isOpen) {
                // The reported bottom is the row's current bottom plus the height of the
                // expandable content. For example, top 200, bottom 350 and content height 300
                // report 200 and 650.
                binding.listener?.onItemStartExpand(
                    adapterPosition,
                    itemView.top,
                    itemView.bottom + binding.llExpandableLayout.height
                )
            }
        }

        /**
         * The listener is stored in the binding. Click lambdas read binding.listener when tapped,
         * so a listener set after bind still receives taps.
         */
        override fun bindListener(listener: SmartTicketDetailAdapterListener) {
            binding.listener = listener
        }

        override fun bind(context: Context, item: SmartTicketDetailItem) {
            if (item is SmartTicketDetailItem.Ticket) {
                binding.apply {
                    this.item = item
                    val ticket = item.ticket
                    // The false argument applies the stored state without animating, so a reused
                    // row shows its own item's state at once.
                    expandableLayout.setExpanded(item.isExpanded, false)

                    distributionButton.apply {
                        // The checks run in order: an elapsed distribution limit on the order
                        // hides the button, then a no-distribute flag hides it, then the ticket
                        // status decides. Each hidden case also clears the click listener, because
                        // the holder is reused for other tickets.
                        if (item.order.isElapsedDistributionLimit) {
                            visibility = View.GONE
                            setOnClickListener(null)
                        } else {
                            // The no-distribute flag only hides the button when the ticket is not
                            // sample data, so sample tickets keep the button.
                            if (ticket.notDistributeFlag.toBoolean() && !ticket.sampleDataFlag.toBoolean()) {
                                visibility = View.GONE
                                setOnClickListener(null)
                            } else {

                                // Distribute shows the cancel image and a cancel action, Normal
                                // shows the distribute image and action, and any other status
                                // hides the button.
                                when (ticket.ticketStatus) {
                                    SmartTicketStatus.Distribute -> {
                                        visibility = View.VISIBLE
                                        setImageResource(R.drawable.edsdk_distribution_cancel_button)
                                        setOnClickListener {
                                            listener?.onClickDistributionCancel(ticket)
                                        }
                                    }
                                    SmartTicketStatus.Normal -> {
                                        visibility = View.VISIBLE
                                        setImageResource(R.drawable.edsdk_distribution_button)
                                        setOnClickListener {
                                            listener?.onClickDistribution(ticket)
                                        }
                                    }
                                    else -> {
                                        visibility = View.GONE
                                        setOnClickListener(null)
                                    }
                                }
                            }
                        }
                    }
                    // The button's word follows it, naming what a tap does.
                    root.findViewById<TextView>(R.id.distribution_button_word).apply {
                        // This runs after the button's visibility has been settled above, so the
                        // word copies the final value. The cancel text is chosen only for the
                        // Distribute status.
                        visibility = distributionButton.visibility
                        setText(
                            if (ticket.ticketStatus == SmartTicketStatus.Distribute) R.string.edsdk_smart_ticket_distribution_cancel
                            else R.string.edsdk_smart_ticket_distribution_method_title
                        )
                    }

                    // The main detail text is split with limit 3, one part through takeLimitLine
                    // and the rest through takeFromLine. When the text is null, both parts are
                    // empty strings.
                    val description1 = ticket.txInfoDetailMain?.takeLimitLine(3).orEmpty()
                    val description2 = ticket.txInfoDetailMain?.takeFromLine(3).orEmpty()

                    // isBlank also hides a part that holds only whitespace.
                    this.description1.setVisibilityGoneIf(description1.isBlank())
                    this.description2.setVisibilityGoneIf(description2.isBlank())


                    this.description1.text = description1
                    this.description2.text = description2

                    // Null and empty parts are dropped and the rest are joined with newlines. For
                    // example, a copy of "A", a null resale text and an empty contact text give
                    // just "A".
                    description3.text = listOfNotNull(ticket.txInfoDetailCopy, ticket.resaleBanInfo, ticket.contactInfo)
                        .filter { s -> s.isNotEmpty() }.joinToString(separator = "\n")
                    ticketNumber.text = context.getString(
                        R.string.edsdk_smart_ticket_detail_ticket_number,
                        ticket.txBarcodeNum)

                    // Visibility is set on every bind, but the text is only written when the flag
                    // is on. While the flag is off, the view stays hidden with its old text.
                    gatepassTimestamp.setVisibilityVisibleIf(ticket.gatepassFlag.toBoolean())
                    if (ticket.gatepassFlag.toBoolean()) {
                        gatepassTimestamp.text = context.getString(
                            R.string.edsdk_smart_ticket_detail_gatepass_timestamp,
                            ticket.gatepassedAt?.format(DateUtils.DISPLAY_DATE_TIME_FORMAT)
                        )
                    }

                    // apply runs on a nullable receiver, so this block also runs when distribute
                    // is null. That case hides the timestamp.
                    item.distribute.apply {
                        distributeTimestamp.setVisibilityVisibleIf(this != null)
                        if (this != null) {
                            distributeTimestamp.text = context.getString(
                                R.string.edsdk_smart_ticket_detail_distribution_timestamp,
                                distributeDate?.format(DateUtils.DISPLAY_DATE_TIME_FORMAT))
                        }
                    }

                    // Plain let rather than ?.let, so a null address still reaches the block and
                    // hides the view.
                    item.distribute?.mailAddress.let {
                        distributeMailAddress.setVisibilityVisibleIf(it != null)
                        if (it != null) {
                            val mailAddressText = context.resources.getString(
                                R.string.edsdk_smart_ticket_detail_distribution_main_address, it)
                            distributeMailAddress.text = SpannableString(mailAddressText).apply {
                                // Only the address is coloured, and it is taken to sit at the end
                                // of the formatted string. For example, text of length 30 with a
                                // 12-character address spans 18 to 30.
                                setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(context,
                                        R.color.edsdk_deepSkyBlue)),
                                    mailAddressText.length - it.length, mailAddressText.length, 0)
                            }
                        }
                    }

                    ticket.isRefund.let {
                        refundTimestamp.setVisibilityVisibleIf(it)
                        if (it) {
                            // The refund date uses the date-only format, while the gate-pass and
                            // distribution stamps use date and time.
                            refundTimestamp.text = context.getString(
                                R.string.edsdk_smart_ticket_detail_refund_timestamp,
                                ticket.ticketRefundDate?.format(DateUtils.DISPLAY_DATE_FORMAT)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Header row for the whole order. All of its content comes from item.findTicketResult and that
     * result's order.
     */
    internal class HeaderHolder(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) :
        SmartTicketDetailViewHolder<EdsdkViewSmartTicketDetailHeaderBinding>(
            EdsdkViewSmartTicketDetailHeaderBinding.inflate(inflater, parent, attachToParent)) {
        /**
         * An item that is not a Header is ignored and leaves the row unchanged.
         */
        override fun bind(context: Context, item: SmartTicketDetailItem) {
            if (item is SmartTicketDetailItem.Header) {
                binding.item = item
                onBind(context, item)
            }
        }

        override fun bindListener(listener: SmartTicketDetailAdapterListener) {
            binding.listener = listener
        }

        private fun onBind(context: Context, item: SmartTicketDetailItem.Header) {
            binding.apply {
                // The menu's word shows with the menu (the binding shows it while tickets can be removed).
                root.findViewById<View>(R.id.smart_ticket_menu_word).setVisibilityVisibleIf(item.findTicketResult.canRemoveTickets())
                distributionDetail
                val order = item.findTicketResult.order
                // REQUIRED shows the container with its title and hides the detail. UNAVAILABLE
                // shows the title and the detail text. NORMAL hides the whole container. Any other
                // value leaves these views as they were.
                when (item.findTicketResult.distributionStatus) {
                    DistributionStatus.REQUIRED -> {
                        distributionContainer.setVisibilityVisibleIf(true)
                        distributionMessage.text = context.getString(
                            R.string.edsdk_smart_ticket_detail_distribution_required_title)
                        distributionDetail.setVisibilityGoneIf(true)
                    }
                    DistributionStatus.UNAVAILABLE -> {
                        distributionContainer.setVisibilityVisibleIf(true)
                        distributionMessage.text = context.getString(
                            R.string.edsdk_smart_ticket_detail_distribution_unavailable_title)
                        distributionDetail.setVisibilityVisibleIf(true)
                        distributionDetail.text = context.getString(
                            R.string.edsdk_smart_ticket_detail_distribution_unavailable_detail)

                    }
                    DistributionStatus.NORMAL -> {
                        distributionContainer.setVisibilityGoneIf(true)
                    }
                    else -> Unit
                }


                // The sample mark is shown only when the order is sample data.
                sampleMark.setVisibilityGoneIf(!order.sampleDataFlag.toBoolean())

                // Term events show the order's date text as it is. Other events build separate
                // year, month/day and weekday texts from parsedEventDateText.
                val isTerm = order.eventType == EventType.TERM.value
                if (isTerm) {
                    termEventDate.text = order.eventDateText
                } else {
                    val eventYearText = context.getString(
                        R.string.edsdk_smart_ticket_event_year,
                        order.parsedEventDateText?.year)
                    val eventDateText = context.getString(
                        R.string.edsdk_smart_ticket_event_date,
                        order.parsedEventDateText?.month?.value, order.parsedEventDateText?.dayOfMonth)

                    // The weekday's short name is always requested in Japanese, whatever the
                    // device locale.
                    val eventWeekDisplayName = order.parsedEventDateText?.dayOfWeek?.getDisplayName(TextStyle.SHORT, Locale.JAPANESE)
                    val eventWeek = eventWeekDisplayName?.let {
                        context.getString(R.string.edsdk_smart_ticket_event_week, it)
                    }

                    val venueOpen = order.venueOpenText
                    val eventOpen1 = order.eventStartText1

                    eventYear.text = eventYearText
                    eventDate.text = eventDateText

                    // The weekday name is located inside the formatted week string, and a style
                    // span covering one character is placed where the name starts. If the name is
                    // not found, no span is added.
                    val weekString = eventWeek?.let { SpannableString(it) }
                    if (weekString != null && eventWeekDisplayName != null) {
                        val startIndex = weekString.indexOf(eventWeekDisplayName)
                        if (startIndex >= 0) {
                            // Weekend days get their own text colour
                            var doWeekTextAppearanceSpan: TextAppearanceSpan? = null
                            // Only Saturday and Sunday get a span, each with its own style. Other
                            // days stay unstyled.
                            if (order.parsedEventDateText?.dayOfWeek == DayOfWeek.SATURDAY) {
                                doWeekTextAppearanceSpan =
                                    TextAppearanceSpan(context, R.style.EDSDKSearchDateSaturdayText)
                            } else if (order.parsedEventDateText?.dayOfWeek == DayOfWeek.SUNDAY) {
                                doWeekTextAppearanceSpan =
                                    TextAppearanceSpan(context, R.style.EDSDKSearchDateSundayText)
                            }
                            doWeekTextAppearanceSpan?.let {
                                weekString.setSpan(it, startIndex, startIndex + 1, 0)
                            }
                        }
                    }

                    // The local eventWeek is a String, while this.eventWeek is the view. The view
                    // receives the styled SpannableString, which is null when there is no weekday.
                    eventWeek.also { value ->
                        this.eventWeek.text = weekString
                    }
                    venueOpen.also { value ->
                        this.venueOpen.text = value
                    }
                    eventOpen1.also { value ->
                        this.eventOpen.text = value
                    }
                }

                // Visibility is set after both branches so it is applied on every bind. The term
                // view and the dated views are always shown or hidden as opposites.
                termEventDate.setVisibilityVisibleIf(isTerm)
                eventYear.setVisibilityGoneIf(isTerm)
                eventDate.setVisibilityGoneIf(isTerm)
                eventWeek.setVisibilityGoneIf(isTerm)
                venueOpen.setVisibilityGoneIf(isTerm)
                eventOpen.setVisibilityGoneIf(isTerm)

                // When eventName2 is non-empty, it is combined with eventName1 through a format
                // string. When it is null or empty, eventName1 alone is used.
                val eventName =
                    order.eventName2?.takeUnless { s -> s.isEmpty() }?.let { eventName2 ->
                        context.getString(R.string.edsdk_smart_ticket_event_name,
                            order.eventName1, eventName2)
                    } ?: order.eventName1

                this.eventName.text = eventName
                this.eventName.setVisibilityGoneIfNullOrEmpty(eventName)

                this.eventPlace.text = order.venueName
                this.eventPlace.setVisibilityGoneIfNullOrEmpty(order.venueName)

                // Usual-status and sample orders hide both the status and the refund sections.
                // This code only ever hides these containers and never sets them visible.
                if (order.eventStatus == EventStatus.USUALLY.value || order.sampleDataFlag.toBoolean()) {
                    statusInfoContainer.visibility = View.GONE
                    refundContainer.visibility = View.GONE
                }
                statusInfoDetail.text = order.eventStopInfo
                statusInfoDetail.setVisibilityGoneIfNullOrEmpty(order.eventStopInfo)
                
                // The refund section is also hidden unless the refund code is YES and the refund
                // term text is non-empty.
                if (order.txRefundCode != RefundCode.YES.value || order.refundTermText.isEmpty()) {
                    refundContainer.visibility = View.GONE
                }
                refundTerm.text = order.refundTermText

                val refundButton = this.refundButton
                // The button is shown when any ticket in the result can be refunded, and a tap
                // passes the order number to the listener. For stopped events the message is shown
                // and the button is disabled. isEnabled is not set back to true here.
                if (item.findTicketResult.hasRefundPossibleTicket) {
                    refundButton.visibility = View.VISIBLE
                    refundButton.click {
                        listener?.onClickRefund(order.orderNum)
                    }
                    if (order.eventStatus == EventStatus.STOP.value) {
                        refundCanceledPerformanceMessage.visibility = View.VISIBLE
                        refundButton.isEnabled = false
                    }
                } else {
                    refundButton.visibility = View.GONE
                }
            }
        }
    }
}
