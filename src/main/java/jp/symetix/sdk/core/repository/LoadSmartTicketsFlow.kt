/*
 * Wraps an untyped flow and emits a Boolean for each value through LoadSmartTicketsCollector.
 */
package jp.symetix.sdk.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadSmartTicketsFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The upstream runs only when this flow is collected.
        upstream.collect(LoadSmartTicketsCollector(collector, this))
    }
}
