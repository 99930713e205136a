/*
 * Wraps an upstream flow of ticket lists so each list is sorted by
 * LoadSmartTicketsAsyncFlowCollector before reaching downstream.
 */
package jp.symetix.sdk.core.repository

class LoadSmartTicketsAsyncFlow(private val upstream: kotlinx.coroutines.flow.Flow<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>) : kotlinx.coroutines.flow.Flow<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>> { 
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>) { 
        // A new sorting collector is created per collect call.
        upstream.collect(jp.symetix.sdk.core.repository.LoadSmartTicketsAsyncFlowCollector(collector, this))
    }
}
