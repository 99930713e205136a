/*
 * Maps view-type resource ids to the two row kinds of the smart ticket detail list, each also
 * holding a constructor reference for its view holder that goes to the ViewType base. The
 * companion lookup turns an id back into its object.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import androidx.annotation.IdRes
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.purchaseHistoryComponent.details.ViewType
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewHolder.HeaderHolder
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailViewHolder.TicketHolder
import kotlin.reflect.KFunction

sealed class SmartTicketDetailViewType(@IdRes val id: Int, viewHolder: KFunction<SmartTicketDetailViewHolder<*>>) : ViewType<SmartTicketDetailViewHolder<*>>(viewHolder) {

    object Ticket : SmartTicketDetailViewType(R.id.view_type_edsdk_view_smart_ticket_detail_cell, ::TicketHolder)

    object Header : SmartTicketDetailViewType(R.id.view_type_edsdk_view_smart_ticket_detail_header, ::HeaderHolder)

    companion object {

        fun of(id: Int): SmartTicketDetailViewType {
            // Reflection gathers every nested object of this sealed type, and first throws
            // NoSuchElementException when no id matches.
            return SmartTicketDetailViewType::class.nestedClasses
                .mapNotNull { it.objectInstance as? SmartTicketDetailViewType }
                .first { it.id == id }
        }
    }
}
