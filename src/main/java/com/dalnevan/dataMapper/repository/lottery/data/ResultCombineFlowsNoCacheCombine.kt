// combineInternal is library-internal; it is the same call the inlined combine makes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnevan.dataMapper.repository.lottery.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Emits an array holding the latest Result from each flow in flowArray, in the same order.
 */
@OptIn(InternalCoroutinesApi::class)
class ResultCombineFlowsNoCacheCombine(val flowArray : Array<Flow<Result<Any?>>>) : Flow<Array<Result<Any?>>> {
    override suspend fun collect(collector: FlowCollector<Array<Result<Any?>>>) {
        // The factory gives one slot per source; nothing is emitted until every source has
        // produced at least one value.
        collector.combineInternal(flowArray, {arrayOfNulls<Result<Any?>>(flowArray.size)}, { array ->
            collector.emit(array)
        })
    }
}
