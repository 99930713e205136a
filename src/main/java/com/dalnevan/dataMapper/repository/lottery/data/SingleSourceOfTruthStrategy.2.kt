package com.dalnevan.dataMapper.repository.lottery.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits Loading first unless emitLoading is false.
 */
@ExperimentalStdlibApi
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
    val flow1 = networkCallFirst.resultFlowNoCache()
    val flow2 = networkCallSecond.resultFlowNoCache()
    val flow3 = networkCallThird.resultFlowNoCache()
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
        } else {
            // Any non-success, loading or error, is reported instead of saving partial data.
            emit(getFirstResultFailure(*results))
        }
    }
}
