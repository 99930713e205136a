/*
 * Turns each upstream list into the distinct smart tickets its entries refer to, and forwards that
 * list to the downstream collector.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import kotlinx.coroutines.flow.FlowCollector

class SdkRepositoryFindAllSmartTicketsByConditionMap5Collector(
    private val collector: FlowCollector<List<SmartTicket>>,
    private val outer: SdkRepositoryFindAllSmartTicketsByConditionMap5
) : FlowCollector<List<@JvmSuppressWildcards SmartTicketWithDistributionAndOrder>> {
    override suspend fun emit(value: List<SmartTicketWithDistributionAndOrder>) {
        // Duplicates are judged by equals, and the first occurrence keeps its place: tickets [T,
        // U, T] emit [T, U], and an empty list still emits an empty list.
        collector.emit(value.map { it.smartTicket }.distinct())

    }
}
