/*
 * Adapts an upstream flow of lists into a flow of Booleans, collecting upstream anew each time
 * collect is called.
 */
package jp.symetix.sdk.core.repository

class FindSmsAuthAndMultipleTicketsFlow(private val upstream: kotlinx.coroutines.flow.Flow<kotlin.collections.List<*>>) : kotlinx.coroutines.flow.Flow<kotlin.Boolean> { 
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<kotlin.Boolean>) { 
        upstream.collect(jp.symetix.sdk.core.repository.FindSmsAuthAndMultipleTicketsFlowCollector(collector, this))
    }
}
