/*
 * Presents an upstream flow of ticket lists as a cold flow that, on each collect call, reduces
 * every upstream list to its distinct smart tickets through a freshly made collector.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the distinct smart tickets of each upstream list.
 */
class SdkRepositoryFindAllSmartTicketsByConditionMap8(
    private val upstream: Flow<List<@JvmSuppressWildcards SmartTicketWithDistributionAndOrder>>
) : Flow<List<SmartTicket>> {
    override suspend fun collect(collector: FlowCollector<List<SmartTicket>>) {
        // Since the collector is created inside collect, each downstream collection runs with its
        // own instance and shares nothing.
        upstream.collect(
            SdkRepositoryFindAllSmartTicketsByConditionMap8Collector(
                collector = collector,
                outer = this
            )
        )
    }
}
