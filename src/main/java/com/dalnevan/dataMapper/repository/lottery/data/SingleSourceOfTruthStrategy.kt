package com.dalnevan.dataMapper.repository.lottery.data

import kotlinx.coroutines.InternalCoroutinesApi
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
        } else if (results.none { it is Result.Loading }) {
            emit(getFirstResultFailure(*results))
        }
    }
}

/**
 * Emits Loading first unless emitLoading is false.
 */
@ExperimentalStdlibApi
@OptIn(InternalCoroutinesApi::class)
private inline fun <ResultType, RequestType1, RequestType2, RequestType3> resultCombineFlow(
    emitLoading: Boolean = true,
    crossinline databaseQuery: () -> Flow<ResultType>,
    noinline networkCallFirst: suspend () -> Result<RequestType1>,
    noinline networkCallSecond: suspend () -> Result<RequestType2>,
    noinline networkCallThird: suspend () -> Result<RequestType3>,
    crossinline saveCallResult: suspend (
        r1: RequestType1,
        r2: RequestType2,
        r3: RequestType3
    ) -> Unit
): Flow<Result<ResultType>> = flow {
    if (emitLoading) {
        emit(Result.Loading())
    }
    val init = databaseQuery()
    val dbFlow = init.map { Result.Success(it) }
    val flow1 = resultFlowNoCache(networkCallFirst)
    val flow2 = resultFlowNoCache(networkCallSecond)
    val flow3 = resultFlowNoCache(networkCallThird)
    // Each element of results is the latest value of the matching network flow, so every call must
    // emit once before this runs, and any later emission reruns it.
    combine(listOf(flow1, flow2, flow3)) { it }.collect { results ->
        if (results.all { it is Result.Success<*> }) {
            // Persist the network results, then serve the data from the database
            saveCallResult(
                Result.Success::class.java.cast(results[0])!!.data as RequestType1,
                Result.Success::class.java.cast(results[1])!!.data as RequestType2,
                Result.Success::class.java.cast(results[2])!!.data as RequestType3,
            )
            // Emits the database rows only after all three results are saved, so the database
            // stays the single source of the data shown.
            dbFlow.collect(this)
        } else if (results.none { it is Result.Loading<*> }) {
            // A failure is reported instead of saving partial data; while a call is still loading
            // nothing is emitted.
            emit(getFirstResultFailure(*results))
        }
    }
}
