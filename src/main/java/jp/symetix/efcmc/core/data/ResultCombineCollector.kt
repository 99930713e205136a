/*
 * Handles each combined array of three network results. When all of them are Success, it passes
 * their data in index order to saveCallResult and then streams the local source to downstream.
 * Otherwise it emits whatever getFirstResultFailure returns for the array.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package jp.symetix.efcmc.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCombineCollector<T>(
    private val saveCallResult: suspend (T?, T?, T?) -> Unit,
    private val downstream: FlowCollector<Result<T?>>,
    private val source: Flow<Result<T?>>
) : FlowCollector<Array<Result<T?>>> {
    override suspend fun emit(value: Array<Result<T?>>) {
        // The casts below depend on this check, and the indexes follow the flow order set in
        // ResultCombineBuilder.
        if (value.all { it is Result.Success }) {

            val first = (value[0] as Result.Success).data
            val second = (value[1] as Result.Success).data
            val third = (value[2] as Result.Success).data

            saveCallResult(first, second, third)

            // Once the network results are stored, the local source is re-emitted downstream
            source.collect(downstream)

        } else {
            downstream.emit(getFirstResultFailure(*value))
        }
    }
}
