/*
 * Emits every source value, null included, as Result.Success in the source's order; this class
 * adds no filtering or error handling, so source exceptions reach the collector.
 */
package com.dalnevan.dataMapper.repository.lottery.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(InternalCoroutinesApi::class)
class ResultFlowMedicalInterviewMap(private val source: Flow<Any?>) : Flow<Result<Any?>> {

    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        source.collect { value ->
            collector.emit(Result.Success(value))
        }
    }
}
