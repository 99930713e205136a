/*
 * Merges several Result flows into one flow of arrays holding each source's latest Result, using
 * the coroutines library's internal combine routine that the file annotations expose.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.symetix.efcmc.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class ResultCombineFlowsNoCacheCombine(
    private val flowArray: Array<Flow<Result<Any?>>>
) : Flow<Array<Result<Any?>>> {
    override suspend fun collect(collector: FlowCollector<Array<Result<Any?>>>) {
        // The factory makes an array with one slot per source flow, in flowArray order.
        collector.combineInternal(flowArray, arrayFactory = { arrayOfNulls(flowArray.size) }) {
            emit(it)
        }
    }
}
