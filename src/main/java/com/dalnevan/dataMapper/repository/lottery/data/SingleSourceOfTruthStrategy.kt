/*
 * Wraps network calls that return Result into Flow or LiveData streams, and saves successful
 * responses through a caller-supplied function before streaming a database query. Most builders
 * first emit Loading and then run the call or calls. On success they save the data and switch to
 * the database stream. On failure they emit a Failure rebuilt from the first failing result.
 * Multi-call variants either combine per-call flows from resultFlowNoCache or invoke the calls one
 * after another, and all of them share getFirstResultFailure to build the error.
 */
package com.dalnevan.dataMapper.repository.lottery.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Each call is wrapped by resultFlowNoCache with Loading on, so combine's first array is [Loading,
 * Loading]. The combined flow emits again whenever either call finishes, and the positions in
 * results follow the list order firstFlow, secondFlow.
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
    // Traced cases: [Success, Loading] emits nothing yet, [Success, Failure] or [Failure,
    // Loading→Success] emit the failure, and [Success, Success] saves and then streams the
    // database.
    combine(listOf(firstFlow, secondFlow)) { it }.collect { results ->
        if (results.all { it is Result.Success }) {
            val first = (results[0] as Result.Success<A>).data
            val second = (results[1] as Result.Success<B>).data
            saveCallResult(first, second)
            // Once both network results are stored, continue with the database as the source of truth
            emitAll(dbFlow)
        } else if (results.none { it is Result.Loading }) {
            // This branch runs only when no entry is Loading and not every entry is Success. Since
            // resultFlowNoCache emits only Loading, Success or Failure, at least one entry here is
            // a Failure.
            emit(getFirstResultFailure(*results))
        }
    }
}

/**
 * This is the three-call version of the combine above, except that databaseQuery yields plain
 * values, which are wrapped in Success here.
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
    combine(listOf(flow1, flow2, flow3)) { it }.collect { results ->
        if (results.all { it is Result.Success<*> }) {
            // Persist the network results, then serve the data from the database
            saveCallResult(
                Result.Success::class.java.cast(results[0])!!.data as RequestType1,
                Result.Success::class.java.cast(results[1])!!.data as RequestType2,
                Result.Success::class.java.cast(results[2])!!.data as RequestType3,
            )
            // Forwards every database value to this flow's collector, which has the same effect as
            // emitAll.
            dbFlow.collect(this)
        } else if (results.none { it is Result.Loading<*> }) {
            // A failure is reported instead of saving partial data; while a call is still loading
            // nothing is emitted.
            emit(getFirstResultFailure(*results))
        }
    }
}

/**
 * The liveData block runs on Dispatchers.IO and invokes the network call once per activation of
 * the block. After a successful save, emitSource makes the returned LiveData mirror the database
 * LiveData, mapped to Success.
 */
inline fun <T, A> resultLiveData(
    crossinline databaseQuery: () -> LiveData<T>,
    crossinline networkCall: suspend () -> Result<A>,
    crossinline saveCallResult: suspend (A) -> Unit
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    emit(Result.Loading())
    val source = databaseQuery.invoke().map<T, Result<T>> { Result.Success(data = it) }
    when (val responseStatus = networkCall.invoke()) {
        is Result.Success -> {
            // The !! throws if a Success carries null data, so saveCallResult never receives null.
            saveCallResult(responseStatus.data!!)
            emitSource(source)
        }
        is Result.Failure ->
            emit(
                Result.Failure(
                    errorId = responseStatus.errorId,
                    code = responseStatus.code,
                    subErrorCode = responseStatus.subErrorCode,
                    message = responseStatus.message,
                    title = responseStatus.title,
                    errors = responseStatus.errors
                )
            )
        else -> Unit
    }
}

/**
 * Nothing is stored here: observers see Loading and then exactly the Result the call returned,
 * unchanged.
 */
inline fun <T> resultLiveEvent(
    crossinline networkCall: suspend () -> Result<T>
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    emit(Result.Loading())
    emit(
        networkCall.invoke()
    )
}

/**
 * Suspends on Dispatchers.IO until the call and the save both finish. Any non-Success result is
 * dropped, and the function returns nothing, so callers cannot see the outcome.
 */
suspend inline fun <T> resultNoLiveData(
    crossinline networkCall: suspend () -> Result<T>,
    crossinline saveCallResult: suspend (T) -> Unit
) {
    withContext(Dispatchers.IO) {
        when (val responseStatus = networkCall.invoke()) {
            is Result.Success -> {
                saveCallResult(responseStatus.data!!)
            }
            else -> Unit
        }
    }
}

/**
 * Flow counterpart of resultLiveData. Because of flowOn(Dispatchers.IO), the network call, the
 * save and the database collection all run on IO, while the values are delivered in the
 * collector's context.
 */
inline fun <T, A> resultFlow(
    crossinline databaseQuery: () -> Flow<T>,
    crossinline networkCall: suspend () -> Result<A>,
    crossinline saveCallResult: suspend (A) -> Unit,
    emitLoading: Boolean = true
): Flow<Result<T>> = flow {
    if (emitLoading)
        emit(Result.Loading())
    // The source is built here but collected only after saveCallResult has returned.
    val source = databaseQuery.invoke().map { Result.Success(data = it) }
    when (val responseStatus = networkCall.invoke()) {
        is Result.Success -> {
            saveCallResult(responseStatus.data!!)
            emitAll(source)
        }
        is Result.Failure ->
            emit(
                Result.Failure(
                    errorId = responseStatus.errorId,
                    code = responseStatus.code,
                    subErrorCode = responseStatus.subErrorCode,
                    message = responseStatus.message,
                    title = responseStatus.title,
                    errors = responseStatus.errors
                )
            )
        else -> Unit
    }
}.flowOn(Dispatchers.IO)

/**
 * The calls run sequentially, and databaseQuery already yields Result<R>, so its values pass
 * through unwrapped.
 */
inline fun <R, T1, T2> resultCombineFlow(
    crossinline databaseQuery: () -> Flow<Result<R>>,
    crossinline saveCallResult: suspend (T1, T2) -> Unit,
    crossinline networkCallFirst: suspend () -> Result<T1>,
    crossinline networkCallSecond: suspend () -> Result<T2>,
    emitLoading: Boolean = true
): Flow<Result<R>> = flow {
    if (emitLoading)
        emit(Result.Loading())
    // If the first call fails, the second is still invoked. getFirstResultFailure then returns the
    // earliest failure: first Failure with second Success gives the first call's failure, and
    // first Success with second Failure gives the second call's failure.
    when (val responseStatusFirst =
        networkCallFirst.invoke()) {
        is Result.Success -> {
            when (val responseStatusSecond =
                networkCallSecond.invoke()) {
                is Result.Success -> {
                    saveCallResult(responseStatusFirst.data!!, responseStatusSecond.data!!)
                    emitAll(databaseQuery.invoke())
                }
                else -> emit(
                    getFirstResultFailure<R>(
                        responseStatusFirst,
                        responseStatusSecond
                    )
                )
            }
        }
        else -> emit(
            getFirstResultFailure<R>(
                responseStatusFirst,
                networkCallSecond.invoke()
            )
        )
    }
}.flowOn(Dispatchers.IO)

/**
 * Each call starts only after the previous one succeeded, so the first failure stops the chain and
 * the later calls are never made.
 */
inline fun <R, T1, T2, T3> resultCombineFlow(
    crossinline databaseQuery: () -> Flow<R>,
    crossinline saveCallResult: suspend (T1, T2, T3) -> Unit,
    crossinline networkCallFirst: suspend () -> Result<T1>,
    crossinline networkCallSecond: suspend () -> Result<T2>,
    crossinline networkCallThird: suspend () -> Result<T3>,
    emitLoading: Boolean = true
): Flow<Result<R>> = flow {
    if (emitLoading)
        emit(Result.Loading())

    when (val responseStatusFirst = networkCallFirst.invoke()) {
        is Result.Success -> {
            when (val responseStatusSecond = networkCallSecond.invoke()) {
                is Result.Success -> {
                    when (val responseStatusThird = networkCallThird.invoke()) {
                        is Result.Success -> {
                            saveCallResult(
                                responseStatusFirst.data!!,
                                responseStatusSecond.data!!,
                                responseStatusThird.data!!
                            )
                            emitAll(databaseQuery.invoke().map { Result.Success(it) })
                        }
                        else -> emit(getFirstResultFailure<R>(responseStatusThird))
                    }
                }
                else -> emit(getFirstResultFailure<R>(responseStatusSecond))
            }
        }
        else -> emit(getFirstResultFailure<R>(responseStatusFirst))
    }
}.flowOn(Dispatchers.IO)

/**
 * Loading is turned off for each call, so combine emits its first array only after every call has
 * produced its outcome. combine collects the flows concurrently, so the calls overlap. A call that
 * yields neither Success nor Failure emits nothing, and the combined flow then never emits.
 */
inline fun <A> resultCombineFlowsNoCache(vararg networkCalls: suspend () -> Result<A>): Flow<Array<Result<A>>> {
    val flows = networkCalls.map { resultFlowNoCache(it, false) }.toTypedArray()
    return combine(*flows) { it }
}

/**
 * Success and Failure are rebuilt with the same contents under a fresh instance. Any other Result
 * emits nothing after the optional Loading.
 */
inline fun <A> resultFlowNoCache(
    crossinline networkCall: suspend () -> Result<A>,
    emitLoading: Boolean = true
): Flow<Result<A>> = flow {
    if (emitLoading)
        emit(Result.Loading())
    when (val responseStatus = networkCall.invoke()) {
        is Result.Success ->
            emit(Result.Success(responseStatus.data!!))
        is Result.Failure ->
            emit(
                Result.Failure(
                    errorId = responseStatus.errorId,
                    code = responseStatus.code,
                    subErrorCode = responseStatus.subErrorCode,
                    message = responseStatus.message,
                    title = responseStatus.title,
                    errors = responseStatus.errors
                )
            )
        else -> Unit
    }
}.flowOn(Dispatchers.IO)

/**
 * Class.cast throws ClassCastException when the value is not a T.
 */
inline fun <reified T : Any> cast(any: Any): T {
    return T::class.java.cast(any)!!
}

/**
 * Scans the results in argument order and copies the first Failure's fields into a new Failure
 * typed for T. The fields are passed positionally, so they depend on the constructor's parameter
 * order. With no Failure present, firstOrNull gives null and the cast throws.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> getFirstResultFailure(vararg results: Result<*>): Result.Failure<T> {
    (results.firstOrNull { result -> result is Result.Failure } as Result.Failure<*>).let {
        return Result.Failure(
            it.errorId,
            it.message,
            it.code,
            it.subErrorCode,
            it.title,
            it.errors)
    }
}

/**
 * Same as resultFlow, except that isCallApi = false skips both the network call and the save and
 * streams the database directly.
 */
inline fun <T, A> resultFlowMedicalInterview(
    isCallApi: Boolean = true,
    crossinline databaseQuery: () -> Flow<T>,
    crossinline networkCall: suspend () -> Result<A>,
    crossinline saveCallResult: suspend (A) -> Unit,
    emitLoading: Boolean = true
): Flow<Result<T>> = flow {
    if (emitLoading)
        emit(Result.Loading())
    val source = databaseQuery.invoke().map { Result.Success(data = it) }
    if (!isCallApi)
        emitAll(source)
    else {
        when (val responseStatus = networkCall.invoke()) {
            is Result.Success -> {
                saveCallResult(responseStatus.data!!)
                emitAll(source)
            }
            is Result.Failure -> emit(
                Result.Failure(
                    errorId = responseStatus.errorId,
                    code = responseStatus.code,
                    subErrorCode = responseStatus.subErrorCode,
                    message = responseStatus.message,
                    title = responseStatus.title,
                    errors = responseStatus.errors
                )
            )
            else -> Unit
        }
    }
}.flowOn(Dispatchers.IO)
