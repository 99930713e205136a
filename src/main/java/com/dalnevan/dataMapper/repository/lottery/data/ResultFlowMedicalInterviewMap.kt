package com.dalnevan.dataMapper.repository.lottery.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ResultFlowMedicalInterviewMap(private val source: Flow<Any?>) : Flow<Result> {

    override suspend fun collect(collector: FlowCollector<Result>) {
        // Every upstream value, null included, is wrapped as Success; upstream exceptions
        // propagate unwrapped.
        source.collect { value ->
            collector.emit(Result.Success(value))
        }
    }
}
