package com.dalnevan.dataMapper.repository.lottery.data

import com.dalnevan.dataMapper.models.api.lottery.InvalidFields

/**
 * Outcome of a lottery or medical-interview call: the body, an empty 2xx (204), loading, or a
 * failure carrying the server's errcode (code), sub_error_code and errmsg (message).
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    class SuccessEmptyBody<out T> : Result<T>()

    class Loading<out T>(val messageResource: Int? = null) : Result<T>()

    data class Failure<out T>(
        val errorId: String?,
        val message: String?,
        val code: String?,
        val subErrorCode: String?,
        val title: String?,
        val errors: InvalidFields?
    ) : Result<T>()
}
