/*
 * Turns Retrofit calls into the lottery Result type and retries them with capped exponential
 * backoff. getResult maps a body to Success, an empty 204 to SuccessEmptyBody, and anything else
 * to a Failure read from the JSON error body. retryIO repeats a Result-producing block until one
 * attempt succeeds.
 */
package com.dalnevan.dataMapper.repository.lottery

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.api.lottery.ErrorCode
import com.dalnevan.dataMapper.repository.lottery.data.Result
import kotlinx.coroutines.delay
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

abstract class BaseDataSource {

    companion object {
        const val HTTP_RESPONSE_SUCCESS_EMPTY_BODY = 204
    }

    protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Result<T> {
        return try {
                val response = call()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    return Result.Success(body)
                } ?: if (response.code() == HTTP_RESPONSE_SUCCESS_EMPTY_BODY) {
                    return Result.SuccessEmptyBody()
                } else Unit
            }
            getResultFailure(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // A JSONException from an error body that is not valid JSON also ends up in this catch
            // and yields the blank Failure.
            if (e is IOException) {
                Result.Failure(
                    "",
                    "IO_EXCEPTION",
                    "IO_EXCEPTION",
                    null,
                    null,
                    null
                )
            } else {
                getResultFailure()
            }
        }
    }

    private fun <T : Any> getResultFailure(response: Response<T>): Result<T> {
        // A missing error body becomes an empty JSON object, so each optString below yields an
        // empty string.
        val responseError = response.errorBody()?.string() ?: "{}"
        val jsonError = JSONObject(responseError)
        val errorCode = jsonError.optString("errcode")
        val subErrorCode = jsonError.optString("sub_error_code")
        val errorMes = jsonError.optString("errmsg")
        if (errorCode == ErrorCode.INVALID_VERSION) {
            // Lottery invalid version: force update app to latest version
            DataMapper.instance.lotteryAction().handleForceUpdateApp(true)
        }
        return Result.Failure(
            "",
            errorMes,
            errorCode,
            subErrorCode,
            null,
            null
        )
    }

    private fun <T : Any> getResultFailure(): Result<T> {
        return Result.Failure("", "", null, null, null, null)
    }

    suspend fun <T : Any> retryIO(
        times: Int = 3,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        block: suspend () -> Result<T>
    ): Result<T> {
        var currentDelay = initialDelay
        // With the defaults this makes two guarded attempts, waiting 100 ms and then 200 ms after
        // failures, followed by a third unguarded call; a times value of 1 or less skips the loop.
        repeat(times - 1) {
            try {
                val result = block()
                if(result is Result.Success || result is Result.SuccessEmptyBody) {
                    return result
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // The last attempt's result or exception is returned as is, even when it is a Failure.
        return block()
    }
}
