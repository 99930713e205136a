/*
 * Models the rows of the smart ticket list as a sealed hierarchy in which each subtype fixes its
 * layout through viewType. Section headers and ticket rows turn a SmartTicketType or
 * SmartTicketOrder into display text through string resources from the caller's Context. Info rows
 * mark the top or the bottom of the list, and Empty stands for a list with no tickets.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import java.util.Locale
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.EventStatus
import jp.symetix.sdk.core.model.entity.smartTicket.EventType
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.utils.toBoolean
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

/**
 * スマチケ一覧画面で表示される一覧項目を表すタイプです。
 */
sealed class SmartTicketItem {

    abstract val viewType: SmartTicketViewType

    object Empty : SmartTicketItem() {
        override val viewType = SmartTicketViewType.Empty
    }

    data class SectionHeader(
        val type: SmartTicketType,
    ) : SmartTicketItem() {

        override val viewType = SmartTicketViewType.SectionHeader

        /**
         * Only GATE_OK and SAMPLE sections are enabled; every other type yields false.
         */
        val enabled = when (type) {
            SmartTicketType.GATE_OK -> true
            SmartTicketType.SAMPLE -> true
            else -> false
        }

        /**
         * The when has no else branch, so it must cover every SmartTicketType, and a new type
         * needs a title resource here before this compiles.
         */
        fun sectionTitle(context: Context): String {
            return context.getString(
                when (type) {
                    SmartTicketType.GATE_OK -> R.string.edsdk_smart_ticket_section_gate_ok
                    SmartTicketType.GATE_BEFORE ->
                        R.string.edsdk_smart_ticket_section_gate_before
                    SmartTicketType.UNUSED -> R.string.edsdk_smart_ticket_section_unused
                    SmartTicketType.SAMPLE -> R.string.edsdk_smart_ticket_section_sample
                    SmartTicketType.USED -> R.string.edsdk_smart_ticket_section_used
                    SmartTicketType.INVALID -> R.string.edsdk_smart_ticket_section_invalid
                }
            )
        }
    }

    data class Ticket(
        val ticketType: SmartTicketType,
        val order: SmartTicketOrder
    ) : SmartTicketItem() {

        override val viewType = SmartTicketViewType.Ticket

        val imageUrl = order.imageUrl

        /**
         * A missing update time becomes an empty string instead of null.
         */
        val pictureUpdateAt = order.pictureUpdatedAt?.toString() ?: ""

        val isSample = order.sampleDataFlag.toBoolean()

        val isTermEvent = order.eventType == EventType.TERM.value

        val eventText = order.eventDateText

        val isRead = order.readDetailFlag.toBoolean()

        val eventPlace = order.venueName

        val eventOpen = order.eventStartText1

        /**
         * The status is flagged for display whenever it differs from USUALLY, including values
         * that eventStatus does not map to a label.
         */
        val isShowEventStatus = order.eventStatus != EventStatus.USUALLY.value

        fun eventYear(context: Context): String {
            return context.getString(
                R.string.edsdk_smart_ticket_event_year,
                order.parsedEventDateText?.year
            )
        }

        fun eventDate(context: Context): String {
            return context.getString(
                R.string.edsdk_smart_ticket_event_date,
                order.parsedEventDateText?.month?.value,
                order.parsedEventDateText?.dayOfMonth
            )
        }

        /**
         * Returns null when the event date cannot be parsed, or when the weekday has no display
         * name.
         */
        fun eventWeek(context: Context): Spannable? {
            val eventDate = order.parsedEventDateText ?: return null
            val dayOfWeek = eventDate.dayOfWeek
            val dayOfWeekString = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.JAPANESE) ?: return null
            // Only the first character of the full Japanese weekday name is kept, so SATURDAY
            // gives 土曜日 and then 土.
            val text = dayOfWeekString.first()
            val formattedText = context.getString(
                R.string.edsdk_smart_ticket_event_week,
                text
            )
            val spannable = SpannableString(formattedText)
            // The span covers the first occurrence of that character in the formatted text; a
            // result of -1 leaves the text unstyled.
            val startIndex = formattedText.indexOf(text)
            if (startIndex >= 0) {
                // Only Saturday and Sunday get their own text appearance; every other day stays
                // plain.
                val style = when (dayOfWeek) {
                    DayOfWeek.SATURDAY -> TextAppearanceSpan(
                        context,
                        R.style.EDSDKSearchDateSaturdayText
                    )
                    DayOfWeek.SUNDAY -> TextAppearanceSpan(
                        context,
                        R.style.EDSDKSearchDateSundayText
                    )
                    else -> null
                }
                if (style != null) {
                    spannable.setSpan(
                        style,
                        startIndex,
                        startIndex + 1,
                        0
                    )
                }
            }
            return spannable
        }

        /**
         * Joins both name parts through the format resource when eventName2 has text; otherwise
         * eventName1 is returned alone and may be null.
         */
        fun eventName(context: Context): String? {
            val eventName2 = order.eventName2
            return if (!eventName2.isNullOrEmpty()) {
                context.getString(
                    R.string.edsdk_smart_ticket_event_name,
                    order.eventName1,
                    order.eventName2
                )
            } else {
                order.eventName1
            }
        }

        fun eventStatus(context: Context): String? {
            // Only CHANGE, DELAY and STOP have labels; any other status, USUALLY included, gives
            // null.
            return when (order.eventStatus) {
                EventStatus.CHANGE.value -> context.getString(R.string.edsdk_smart_ticket_event_status_change)
                EventStatus.DELAY.value -> context.getString(R.string.edsdk_smart_ticket_event_status_delay)
                EventStatus.STOP.value -> context.getString(R.string.edsdk_smart_ticket_event_status_stop)
                else -> null
            }
        }
    }

    data class Info(
        private val isTopItem: Boolean
    ) : SmartTicketItem() {

        /**
         * A true isTopItem selects the InfoTop layout, and false selects InfoBottom.
         */
        override val viewType = when (isTopItem) {
            true -> SmartTicketViewType.InfoTop
            else -> SmartTicketViewType.InfoBottom
        }
    }
}
