package jp.symetix.sdk.ui.smartTicketComponent

import androidx.annotation.LayoutRes

import jp.symetix.sdk.R

/**
 * Row kinds of the smart-ticket list with their layouts; the ordinal is the adapter's view type.
 */
enum class SmartTicketViewType(@LayoutRes val layoutId: Int) {
    Empty(R.layout.edsdk_view_smart_ticket_empty),
    SectionHeader(R.layout.edsdk_view_smart_ticket_section_header),
    Ticket(R.layout.edsdk_view_smart_ticket),
    InfoTop(R.layout.edsdk_view_smart_ticket_info_top),
    InfoBottom(R.layout.edsdk_view_smart_ticket_info_bottom)
}
