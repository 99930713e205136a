/*
 * Converts each upstream value into a Boolean for LoadSmartTicketsFlow.
 */
package jp.symetix.sdk.core.repository

import kotlinx.coroutines.flow.FlowCollector

class LoadSmartTicketsCollector(private val downstream: FlowCollector<Boolean>, private val outer: LoadSmartTicketsFlow) : FlowCollector<Any?> {
    /**
     * A value that is not a Number makes the cast throw; fractions truncate, so 0.5 emits false.
     */
    override suspend fun emit(value: Any?) {
        // Forwards whether the upstream number is positive
        downstream.emit((value as Number).toInt() > 0)
    }
}
