/*
 * Turns Retrofit suspend calls into Result values and can repeat them with growing delays.
 * getResult runs the call and maps a non-null body to Success, a 204 with no body to
 * SuccessEmptyBody, and anything else to Failure built from the "meta" object of the error body.
 * retryIO wraps a block that already returns Result, usually a getResult call.
 */
package com.cyrifen.stamprally.core.api

import com.cyrifen.stamprally.core.data.Result

import java.io.IOException

import kotlinx.coroutines.delay

import org.json.JSONObject

import retrofit2.Response

abstract class BaseDataSource {
    companion object {
        const val INVALID_STATUS = -1
        const val IO_EXCEPTION_STATUS = -2
    }

    suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Result<T> {
        try {
            val response = call()

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return Result.Success(body)
                // A successful code other than 204 with a null body falls through to
                // getResultFailure.
                if (response.code() == 204) return Result.SuccessEmptyBody()
            }
            return getResultFailure(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception ends in the same message and IO_EXCEPTION_STATUS through
            // getResultFailure().
            return if (e is IOException) Result.Failure(
                "サーバーに接続することができません。再度トライしてください。",
                IO_EXCEPTION_STATUS
            )
            else getResultFailure()
        }
    }

    private fun <T : Any> getResultFailure(response: Response<T>): Result<T> {

        // A missing error body becomes "{}", so "meta" is blank and the generic failure is
        // returned. A body that is not JSON makes JSONObject throw, which getResult catches.
        val results = response.errorBody()?.string() ?: "{}"

        return when (JSONObject(results).optString("meta").isBlank()) {
            true -> getResultFailure()
            false -> {
                val jsonObject = JSONObject(results).getJSONObject("meta")
                // optInt gives 0 when "status" is absent.
                val errorCode = jsonObject.optInt("status")
                val message = jsonObject.optString("message")
                val error = jsonObject.optJSONObject("errors")
                Result.Failure(message, errorCode, errors = error)
            }
        }
    }

    private fun <T : Any> getResultFailure(): Result<T> {
        return Result.Failure(
            "サーバーに接続することができません。再度トライしてください。", IO_EXCEPTION_STATUS
        )
    }

    suspend fun <T : Any> retryIO(
        times: Int = 3,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        block: suspend () -> Result<T>
    ): Result<T> {
        var currentDelay = initialDelay
        // With times 3: two tries in the loop, waiting 100 then 200 ms after each non-success or
        // IOException, then a final call whose result or exception is returned as is. Other
        // exceptions leave at once.
        repeat(times - 1) {
            try {
                val result = block()
                if (result is Result.Success || result is Result.SuccessEmptyBody) {
                    return result
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            delay(currentDelay)
            // Delays grow 100, 200, 400, 800, then stay at 1000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }

    enum class ApiErrorCode(val value: Int) {
        BAD_REQUEST(400),
        UNAUTHORIZED_ACCESS(401),
        NOT_FOUND(404),
        METHOD_NOT_ALLOWED(403),
        INTERNAL_SERVER_ERROR(500),
        NO_INTERNET(-1),
        IO_EXCEPTION(-2),
        TOO_MANY_ATTEMPS(429)
    }
}
