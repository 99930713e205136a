/*
 * Maps any input, null included, to Result.Success wrapping it, with no failure case.
 */
package com.dalnevan.dataMapper.repository.lottery.data

import androidx.arch.core.util.Function

class ResultLiveDataMapFunction : Function<Any?, Result<Any?>> {
    override fun apply(input: Any?) : Result<Any?> {
        return Result.Success(input)
    }
}
