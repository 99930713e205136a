// combineInternal is library-internal; it is the same call the inlined combine makes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnevan.dataMapper.repository.lottery.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class ResultCombineFlowsNoCacheCombine(val flowArray : Array<Flow<Result>>) : Flow<Array<Result>> {
    override suspend fun collect(collector: FlowCollector<Array<Result>>) {
        // Emits only after every flow in flowArray has produced a value; the factory sizes each
        // combined array to flowArray.
        collector.combineInternal(flowArray, {arrayOfNulls<Result>(flowArray.size)}, { array ->
            collector.emit(array)
        })
    }
}
