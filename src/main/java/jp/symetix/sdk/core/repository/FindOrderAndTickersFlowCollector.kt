/*
 * Forwards each upstream ticket list to the downstream collector unchanged in content and order.
 */
package jp.symetix.sdk.core.repository

class FindOrderAndTickersFlowCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>,
    private val outer: FindOrderAndTickersFlow
) : kotlinx.coroutines.flow.FlowCollector<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>> {
    override suspend fun emit(value: kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>) { 
        // The identity map builds a new list, so downstream gets a separate list object; three
        // tickets in become the same three tickets out.
        collector.emit(value.map { e ->
            e
        })
    }
}
