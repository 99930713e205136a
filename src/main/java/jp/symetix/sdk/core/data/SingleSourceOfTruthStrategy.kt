package jp.symetix.sdk.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.ItemsResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loading, then the network call; on success the result is saved and the database stays the live
 * source, on failure the failure is emitted.
 */
fun <T, A> resultLiveData(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Result<A>,
    saveCallResult: suspend (A) -> Unit
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    emit(Result.Loading())
    val source = databaseQuery.invoke().map<T, Result<T>> { Result.Success(it as Any) as Result<T> }
    when (val result = networkCall.invoke()) {
        is Result.Success -> {
            saveCallResult(result.data)
            emitSource(source)
        }
        is Result.Failure -> emit(result.retype())
        else -> emitSource(source)
    }
}

/**
 * For the one-click event list: the events are fetched and saved, then their sales, and the
 * database stays the live source. A failure of either call is emitted instead.
 */
fun <T, A, S> resultOneClickLiveData(
    databaseQuery: () -> LiveData<T>,
    fetchRemote: suspend () -> Result<A>,
    saveFetchResult: suspend (A) -> Unit,
    fetchSalesNew: suspend () -> Result<ResultsResponse<ItemsResponse<S>>>,
    insertSales: suspend (List<S>) -> Unit
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    emit(Result.Loading())
    val events = fetchRemote.invoke()
    if (events is Result.Failure) {
        emit(events.retype())
        return@liveData
    }
    if (events is Result.Success) saveFetchResult(events.data)
    when (val sales = fetchSalesNew.invoke()) {
        is Result.Success -> insertSales(sales.data.data?.items.orEmpty())
        is Result.Failure -> {
            emit(sales.retype())
            return@liveData
        }
        else -> {}
    }
    @Suppress("UNCHECKED_CAST")
    emitSource(databaseQuery.invoke().map { Result.Success(it) as Result<T> })
}

/**
 * Loading (unless multiLoading is false), then the network result as it came.
 */
fun <T> resultLiveEvent(networkCall: suspend () -> Result<T>): LiveData<Result<T>> =
    resultLiveEvent(networkCall, true)

fun <T> resultLiveEvent(
    networkCall: suspend () -> Result<T>,
    multiLoading: Boolean
): LiveData<Result<T>> = liveData(Dispatchers.IO) {
    if (multiLoading) emit(Result.Loading())
    emit(networkCall.invoke())
}

/**
 * The network result only, without Loading and without storing it.
 */
fun <T> resultLiveDataNoCache(networkCall: suspend () -> Result<T>): LiveData<Result<T>> =
    liveData(Dispatchers.IO) {
        emit(networkCall.invoke())
    }

/**
 * Loading, then the network result, as a flow.
 */
fun <T> resultFlowNoCache(networkCall: suspend () -> Result<T>): Flow<Result<T>> = flow {
    emit(Result.Loading())
    emit(networkCall.invoke())
}.flowOn(Dispatchers.IO)

/**
 * Fetches and stores without handing anything back. onFailed is told after each fetch whether it
 * failed, so a caller can retry later.
 */
suspend fun <A> resultCachingData(
    networkCall: suspend () -> Result<A>,
    saveCallResult: suspend (A) -> Unit,
    onFailed: (Boolean) -> Unit = {}
) {
    when (val result = networkCall.invoke()) {
        is Result.Success -> {
            saveCallResult(result.data)
            onFailed(false)
        }
        is Result.SuccessEmptyBody -> onFailed(false)
        else -> onFailed(true)
    }
}

/**
 * The same failure, typed for another result.
 */
fun <T> Result.Failure<*>.retype(): Result<T> =
    Result.Failure(errorId, message, code, errors, title)
