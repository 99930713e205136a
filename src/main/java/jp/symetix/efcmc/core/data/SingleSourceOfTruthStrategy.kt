/*
 * Helpers that fetch over the network, save successful results, then deliver database contents
 * wrapped in Result, as a Flow or as LiveData on the IO dispatcher. Each helper can first emit
 * Loading, then await its network call or calls. On success it saves the data and then forwards
 * the database source, so observers see the saved data through the database. On failure it emits a
 * copy of the first Failure. A network result that is neither Success nor Failure produces no
 * further emission.
 */
package jp.symetix.efcmc.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * networkCallを複数対応させたやつ
 * @param networkCallFirst I/Oの一つ目のブロック　例 api.getAllMovies()
 * @param networkCallSecond I/Oの二つ目のブロック　例 api.getAllActresses()
 * @param saveCallResult SUCCESSを受け取ったときの挙動　例dao.saveMovie(movie)など
 */

fun <T, T1, T2> resultCombineFlow(
    emitLoading: Boolean,
    databaseQuery: () -> Flow<Result<T>>,
    networkCallFirst: suspend () -> Result<T1>,
    networkCallSecond: suspend () -> Result<T2>,
    saveCallResult: suspend (T1, T2) -> Unit,
): Flow<Result<T>> = flow {
    // Loading is sent before any network work starts, and only when emitLoading is set.
    if (emitLoading) emit(Result.Loading<T>())
    // The database query is built here but not collected until after saveCallResult has run.
    val source = databaseQuery().map { it }
    // combine emits only after every inner flow has emitted. resultFlowNoCache emits nothing for a
    // result that is neither Success nor Failure, so in that case this collect body never runs.
    combine(
        listOf(
            resultFlowNoCache(networkCallFirst),
            resultFlowNoCache(networkCallSecond)
        )
    ) { it }.collect { networkResults ->
        val allSuccess = networkResults.all { it is Result.Success }
        // Example: with results [Success, Failure], all() is false and a copy of the Failure at
        // index 1 is emitted instead of saving.
        if (allSuccess.not()) {
            emit(getFirstResultFailure(*networkResults))
        } else {
            // Indices 0 and 1 follow the order of the list above. The casts hold because every
            // element was checked to be Success.
            saveCallResult(
                (networkResults[0] as Result.Success<T1>).data,
                (networkResults[1] as Result.Success<T2>).data
            )
            // 保存後はDBの内容を流し続ける
            emitAll(source)
        }
    }
}

/**
 * Works like resultFlow, but observers receive it as LiveData.
 */
inline fun <T, A> resultLiveData(
    crossinline databaseQuery: () -> LiveData<T>,
    crossinline networkCall: suspend () -> Result<A>,
    crossinline saveCallResult: suspend (A) -> Unit
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    emit(Result.Loading())
    // Each database value is wrapped as Success, but the source is not observed until emitSource.
    val source = databaseQuery.invoke().map<T, Result<T>> { Result.Success(it) }
    val result = networkCall.invoke()
    when (result) {
        is Result.Success -> {
            // The !! throws if a Success carries null data.
            saveCallResult(result.data!!)
            // emitSource keeps forwarding later database changes, so observers keep getting
            // updates after the save.
            emitSource(source)
        }
        is Result.Failure -> {
            // The Failure is rebuilt with the same fields, so its type parameter matches
            // Result<T>.
            emit(Result.Failure(result.errorId, result.title, result.message, result.code, result.errors))
        }
        else -> {}
    }
}

/**
 * The network result is emitted unchanged after Loading, with no database involved.
 */
inline fun <T> resultLiveEvent(
    crossinline networkCall: suspend () -> Result<T>
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    emit(Result.Loading())
    val result = networkCall.invoke()
    emit(result)
}

/**
 * Suspends until the call and the save finish on IO. A non-Success result is dropped, and the
 * caller gets no signal of it.
 */
suspend inline fun <T> resultNoLiveData(
    crossinline networkCall: suspend () -> Result<T>,
    crossinline saveCallResult: suspend (T) -> Unit
) {
    withContext(Dispatchers.IO) {
        val result = networkCall.invoke()
        when (result) {
            is Result.Success -> {
                saveCallResult(result.data!!)
            }
            else -> {
                // do nothing
            }
        }
    }
}

inline fun <T, A> resultFlow(
    crossinline databaseQuery: () -> Flow<T>,
    crossinline networkCall: suspend () -> Result<A>,
    crossinline saveCallResult: suspend (A) -> Unit,
    emitLoading: Boolean = true
): Flow<Result<T>> = flow {
    if (emitLoading) {
        emit(Result.Loading())
    }
    val source = databaseQuery.invoke().map { Result.Success(it) }
    val result = networkCall.invoke()
    when (result) {
        is Result.Success -> {
            saveCallResult(result.data!!)
            // collect returns only when the database flow completes, so this flow stays active
            // while the database keeps emitting.
            source.collect {
                this.emit(it)
            }
        }
        is Result.Failure -> {
            emit(Result.Failure(result.errorId, result.title, result.message, result.code, result.errors))
        }
        else -> {}
    }
}.flowOn(Dispatchers.IO)

/**
 * Both calls run one after the other in this coroutine, not through combine, so the second call
 * starts only after the first returns.
 */
inline fun <R, reified T1, reified T2> resultCombineFlow(
    crossinline databaseQuery: () -> Flow<Result<R>>,
    crossinline saveCallResult: suspend (T1, T2) -> Unit,
    crossinline networkCallFirst: suspend () -> Result<T1>,
    crossinline networkCallSecond: suspend () -> Result<T2>,
    emitLoading: Boolean = true
): Flow<Result<R>> = flow {
    var sendLoading = emitLoading
    val flowList = listOf(
        networkCallFirst.invoke(),
        networkCallSecond.invoke()
    )
    // find keeps the first Failure in list order. filter gathers every Loading.
    val flowListFailure = flowList.find { it is Result.Failure<*> }
    val flowListLoading = flowList.filter { it is Result.Loading<*> }
    when {
        // 全てSuccess場合
        flowListFailure == null && flowListLoading.isEmpty() -> {
            // Only index 0 acts, so saveCallResult runs exactly once with both results.
            flowList.forEachIndexed { i, any ->
                when (i) {
                    0 -> {
                        flowList[0].apply {
                            // cast checks only the erased Result.Success class, so T1 and T2 are
                            // not verified at runtime.
                            saveCallResult(cast<Result.Success<T1>>(this).data!!, cast<Result.Success<T2>>(flowList[1]).data!!)
                        }
                    }
                }
            }
            // The database flow is collected after the results are saved. Emissions are forwarded
            // unchanged.
            databaseQuery.invoke().collect {
                if (sendLoading) {
                    if (it is Result.Loading<R>) {
                        sendLoading = false
                    }
                }
                this.emit(it)
            }
        }
        // LoadingまたはFailureある場合
        else -> {
            // If there is a Loading but no Failure, nothing is emitted and the flow completes.
            // Example: [Success, Loading] gives an empty flow.
            if (flowListFailure != null) {
                this.emit(getFirstResultFailure<R>(*flowList.toTypedArray()))
            }
        }
    }
}.flowOn(Dispatchers.IO)

/**
 * Unlike the two-call overload, this one wraps raw database values as Success, and it emits
 * Loading before the calls.
 */
inline fun <R, reified T1, reified T2, reified T3> resultCombineFlow(
    crossinline databaseQuery: () -> Flow<R>,
    crossinline saveCallResult: suspend (T1, T2, T3) -> Unit,
    crossinline networkCallFirst: suspend () -> Result<T1>,
    crossinline networkCallSecond: suspend () -> Result<T2>,
    crossinline networkCallThird: suspend () -> Result<T3>,
    emitLoading: Boolean = true
): Flow<Result<R>> = flow {
    if (emitLoading) {
        emit(Result.Loading())
    }
    val source = databaseQuery.invoke().map { Result.Success(it) }
    val flowList = listOf(
        networkCallFirst.invoke(),
        networkCallSecond.invoke(),
        networkCallThird.invoke()
    )
    // The first Failure in list order decides the emitted error.
    val flowListFailure = flowList.find { it is Result.Failure<*> }
    val flowListLoading = flowList.filter { it is Result.Loading<*> }
    when {
        // 全てSuccess場合
        flowListFailure == null && flowListLoading.isEmpty() -> {
            // As above, the save runs once at index 0 with all three results.
            flowList.forEachIndexed { i, any ->
                when (i) {
                    0 -> {
                        flowList[0].apply {
                            saveCallResult(cast<Result.Success<T1>>(this).data!!, cast<Result.Success<T2>>(flowList[1]).data!!, cast<Result.Success<T3>>(flowList[2]).data!!)
                        }
                    }
                }
            }
            source.collect {
                this.emit(it)
            }
        }
        // LoadingまたはFailureある場合
        else -> {
            if (flowListFailure != null) this.emit(getFirstResultFailure<R>(*flowList.toTypedArray()))
        }
    }
}.flowOn(Dispatchers.IO)

/**
 * Each emitted array holds the results in the same order as networkCalls, after every call has
 * emitted.
 */
inline fun <A> resultCombineFlowsNoCache(
    vararg networkCalls: suspend () -> Result<A>
): Flow<Array<Result<A>>> {
    val networkFlows = networkCalls.map {
        resultFlowNoCache(it)
    }
    return combine(networkFlows) { it }
}

/**
 * Emits at most one value. Success is rebuilt with !!, so null data throws. Any other result gives
 * an empty flow.
 */
fun <A> resultFlowNoCache(networkCall: suspend () -> Result<A>): Flow<Result<A>> = flow {
    when (val res = networkCall.invoke()) {
        is Result.Success -> emit(Result.Success(res.data!!))
        is Result.Failure -> emit(Result.Failure(res.errorId, res.title, res.message, res.code, res.errors))
        else -> {}
    }
}.flowOn(Dispatchers.IO)

/**
 * Class.cast throws ClassCastException when the argument is not an instance of the erased type T.
 */
inline fun <reified T : Any> cast(any: Any): T {
    return T::class.java.cast(any)!!
}

/**
 * Precondition: at least one element is a Failure. Otherwise find returns null and the cast below
 * throws. The copy keeps every field and only changes the type parameter.
 */
inline fun <T> getFirstResultFailure(vararg results: Result<*>): Result.Failure<T> {
    (results.find {
        it is Result.Failure<*>
    } as Result.Failure<*>).run {
        return Result.Failure(this.errorId, this.title, this.message, this.code, this.errors)
    }
}
