/*
 * Turns an untyped flow into a flow of Results, wrapping each upstream value as it arrives.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package jp.symetix.efcmc.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Flow that wraps every value of [flow] in [Result.Success]
 */
class ResultFlowMap(
    private val flow: Flow<Any?>
) : Flow<Result<Any?>> {
    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        // Upstream exceptions are not wrapped in a Result and reach the collector as thrown.
        flow.collect { collector.emit(Result.Success(it)) }
    }
}
