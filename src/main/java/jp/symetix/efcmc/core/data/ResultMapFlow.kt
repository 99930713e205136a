/*
 * Wraps every value from the given flow, null included, in Result.Success as it is collected, so
 * this flow never yields Loading or a failure.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package jp.symetix.efcmc.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultMapFlow<T>(
    private val unsafeTransform: Flow<T?>
) : Flow<Result<T?>> {

    override suspend fun collect(collector: FlowCollector<Result<T?>>) {
        unsafeTransform.collect(
            object : FlowCollector<T?> {
                override suspend fun emit(value: T?) {
                    collector.emit(Result.Success(value))
                }
            }
        )
    }
}
