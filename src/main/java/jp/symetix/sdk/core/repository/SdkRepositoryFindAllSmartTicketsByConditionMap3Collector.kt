/*
 * Turns each upstream list into a deduplicated ticket list and forwards it downstream, one
 * emission for each upstream emission.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import kotlinx.coroutines.flow.FlowCollector

internal class SdkRepositoryFindAllSmartTicketsByConditionMap3Collector(
    private val thisUnsafeFlow: FlowCollector<List<SmartTicket>>,
    private val parent: SdkRepositoryFindAllSmartTicketsByConditionMap3,
) :
    FlowCollector<List<SmartTicketWithDistributionAndOrder>> {
    /**
     * distinct keeps the first occurrence by equals and preserves order, so rows [A/d1, A/d2, B]
     * yield [A, B]; an empty list is still emitted as empty.
     */
    override suspend fun emit(value: List<SmartTicketWithDistributionAndOrder>) =
        thisUnsafeFlow.emit(value.map { it.smartTicket }.distinct())
}
