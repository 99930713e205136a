package com.dalnevan.dataMapper.repository.lottery.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits an optional loading state, runs both network calls, and saves their data only when both
 * succeed; otherwise it emits the first failure instead of database values.
 */
internal fun <A, B> resultCombineFlow(
    emitLoading: Boolean,
    databaseQuery: () -> Flow<Result<A>>,
    networkCallFirst: suspend () -> Result<A>,
    networkCallSecond: suspend () -> Result<B>,
    saveCallResult: suspend (A, B) -> Unit
): Flow<Result<A>> = flow {
    if (emitLoading) {
        emit(Result.Loading())
    }
    val dbFlow = databaseQuery.invoke().map { it }
    val firstFlow = resultFlowNoCache(networkCallFirst)
    val secondFlow = resultFlowNoCache(networkCallSecond)
    // Combine waits until both network flows have emitted, then re-runs on each later emission
    // from either one.
    combine(listOf(firstFlow, secondFlow)) { it }.collect { results ->
        if (results.all { it is Result.Success }) {
            // The positions follow listOf above: index 0 holds the first call's result and index 1
            // the second's.
            val first = (results[0] as Result.Success<A>).data
            val second = (results[1] as Result.Success<B>).data
            saveCallResult(first, second)
            // Once both network results are stored, continue with the database as the source of truth
            emitAll(dbFlow)
        } else {
            emit(getFirstResultFailure(*results))
        }
    }
}
