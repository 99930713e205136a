package jp.symetix.efcmc.core.data

import androidx.arch.core.util.Function

/**
 * Function that wraps a [LiveData] value in [Result.Success]
 */
class ResultLiveDataMap : Function<Any?, Result<Any?>> {
    /**
     * Any input, including null, is wrapped as Result.Success; nothing maps to a failure.
     */
    override fun apply(input: Any?): Result<Any?> {
        return Result.Success(input)
    }
}
