package jp.symetix.sdk.ui.smartTicketComponent

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder

/**
 * Orders the tickets of one order for the pick and gate-pass lists: by ticket number within the
 * order (numSptx), then by ticket id, so the list reads in issue order.
 */
object SmartTicketComparator : Comparator<SmartTicketWithDistributionAndOrder> {
    override fun compare(a: SmartTicketWithDistributionAndOrder, b: SmartTicketWithDistributionAndOrder): Int {
        return compareValuesBy(a, b, { it.smartTicket.numSptx ?: Int.MAX_VALUE }, { it.smartTicket.sptxId })
    }
}
