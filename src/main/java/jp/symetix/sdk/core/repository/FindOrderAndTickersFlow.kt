/*
 * Wraps an upstream flow of ticket lists so each list passes through
 * FindOrderAndTickersFlowCollector before it reaches the downstream collector.
 */
package jp.symetix.sdk.core.repository

class FindOrderAndTickersFlow(private val upstream: kotlinx.coroutines.flow.Flow<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>) : kotlinx.coroutines.flow.Flow<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>> { 
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<kotlin.collections.List<jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder>>) { 
        // Each collect call starts a fresh collection of upstream, with a new wrapping collector
        // bound to this flow instance.
        upstream.collect(jp.symetix.sdk.core.repository.FindOrderAndTickersFlowCollector(collector, this))
    }
}
