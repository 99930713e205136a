/*
 * Sorts each incoming ticket list with SmartTicketComparator and forwards it, one emission for
 * each upstream emission.
 */
package jp.symetix.sdk.core.repository

class LoadSmartTicketsAsyncFlowCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>,
    private val outer: LoadSmartTicketsAsyncFlow
) : kotlinx.coroutines.flow.FlowCollector<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>> {
    override suspend fun emit(value: kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>) {
        // sortedWith returns a new list and leaves the upstream list untouched; the sort is
        // stable, so tickets the comparator rates equal keep their incoming order.
        var localValue: kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder> = value.sortedWith(jp.symetix.sdk.ui.smartTicketComponent.SmartTicketComparator); 
        collector.emit(localValue)
    }
}
