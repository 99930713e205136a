/*
 * For each list received, emits whether it has any element: an empty list gives false, one or more
 * elements give true.
 */
package jp.symetix.sdk.core.repository

class FindSmsAuthAndMultipleTicketsFlowCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<kotlin.Boolean>,
    private val outer: FindSmsAuthAndMultipleTicketsFlow
) : kotlinx.coroutines.flow.FlowCollector<kotlin.collections.List<*>> {
    override suspend fun emit(value: kotlin.collections.List<*>) { 
        collector.emit(value.isNotEmpty())
    }
}
