/*
 * Loads data from three network calls and a database query. It first emits Loading if asked, then
 * wraps each call as a flow and combines their latest results into one array. Each array goes to a
 * ResultCombineCollector, which gets the database query mapped to Success results.
 */
package jp.symetix.efcmc.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCombineBuilder<T>(
    private val emitLoading: Boolean,
    private val databaseQuery: () -> Flow<T?>,
    private val networkCallFirst: suspend () -> Result<T?>,
    private val networkCallSecond: suspend () -> Result<T?>,
    private val networkCallThird: suspend () -> Result<T?>,
    private val saveCallResult: suspend (T?, T?, T?) -> Unit
) {
    suspend fun run(collector: FlowCollector<Result<T?>>) {
        if (emitLoading) {
            collector.emit(Result.Loading())
        }

        val source = ResultMapFlow(databaseQuery.invoke())

        // The flows are listed as first, second, third, and the collector reads indexes 0, 1 and 2
        // in that order to call saveCallResult.
        ResultCombineFlow(
            flowArray = listOf(
                resultFlowNoCache(networkCallFirst),
                resultFlowNoCache(networkCallSecond),
                resultFlowNoCache(networkCallThird)
            ).toList().toTypedArray()
        ).collect(ResultCombineCollector(saveCallResult, collector, source))
    }
}
