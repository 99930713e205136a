/*
 * Turns an array of Result flows into one flow of arrays, using the kotlinx internal
 * combineInternal, which the Suppress annotation makes reachable.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.symetix.efcmc.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class ResultCombineFlow<T>(
    private val flowArray: Array<Flow<Result<T?>>>
) : Flow<Array<Result<T?>>> {

    // Emits the latest value of every flow together as one array
    override suspend fun collect(collector: FlowCollector<Array<Result<T?>>>) {
        // combineInternal collects every flow at once and emits only after each one has produced a
        // value. arrayFactory sizes each array to the number of flows.
        collector.combineInternal(
            flows = flowArray,
            arrayFactory = {  arrayOfNulls<Result<T?>>(flowArray.size) },
            transform = {  newArray -> emit(newArray) }
        )
    }
}
