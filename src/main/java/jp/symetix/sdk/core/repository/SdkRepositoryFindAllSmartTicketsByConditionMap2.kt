/*
 * Wraps an upstream flow lazily: nothing runs until collect is called, and each collect starts a
 * fresh upstream collection whose lists pass through the paired collector before reaching the
 * caller.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [List] of [SmartTicketWithDistributionAndOrder]'s to a [List] of [SmartTicket]'s.
 */
internal class SdkRepositoryFindAllSmartTicketsByConditionMap2(
    private val thisUnsafeTransform: Flow<List<SmartTicketWithDistributionAndOrder>>,
) :
    Flow<List<SmartTicket>> {
    /**
     * Suspends until the upstream flow completes; nothing here catches errors, so upstream
     * exceptions and cancellation reach the caller directly.
     */
    override suspend fun collect(collector: FlowCollector<List<SmartTicket>>) =
        thisUnsafeTransform.collect(
            SdkRepositoryFindAllSmartTicketsByConditionMap2Collector(
                collector, this
            )
        )
}
