package jp.symetix.efcmc.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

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
    // Loading goes out once, before either network call starts, and only when emitLoading is set.
    if (emitLoading) emit(Result.Loading<T>())
    val source = databaseQuery().map { it }
    // combine waits until both network flows have produced a value before the block runs.
    combine(
        listOf(
            resultFlowNoCache(networkCallFirst),
            resultFlowNoCache(networkCallSecond)
        )
    ) { it }.collect { networkResults ->
        val allSuccess = networkResults.all { it is Result.Success }
        if (allSuccess.not()) {
            // When any network result is not Success, the first failing result is emitted instead
            // of saving.
            emit(getFirstResultFailure(*networkResults))
        } else {
            // Reached only when every network result is Success, so both casts hold. The first
            // result is T1 and the second T2, matching the list order.
            saveCallResult(
                (networkResults[0] as Result.Success<T1>).data,
                (networkResults[1] as Result.Success<T2>).data
            )
            // 保存後はDBの内容を流し続ける
            emitAll(source)
        }
    }
}
