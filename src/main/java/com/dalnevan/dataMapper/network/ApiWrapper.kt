/*
 * Runs a suspending Retrofit call and folds every outcome, including thrown exceptions, into a
 * Result, so callers branch on success or error instead of catching.
 */
package com.dalnevan.dataMapper.network

import com.dalnevan.dataMapper.models.Result
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

class ApiWrapper {
    companion object {
        /**
         * A 2xx response with a body gives Success, a 2xx response with an empty body is reported
         * as not found, and a non-2xx response gives Error with the HTTP status message and code.
         */
        suspend fun <T : Any> safeCall(apiCall: suspend () -> Response<T>): Result<T> {
            return try {
                val response = apiCall.invoke()
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Error.notFound()
                    }
                } else {
                    Result.Error(response.message(), response.code())
                }
            } catch (throwable: Throwable) {
                // IOException covers connection failures and socket timeouts alike, so both become
                // noNetwork; only an HttpException carries its status code and parsed ApiError
                // onward.
                when (throwable) {
                    is IOException -> Result.Error.noNetwork()
                    is HttpException -> Result.Error(
                        code = throwable.code(),
                        exception = convertErrorBody(throwable)
                    )
                    else -> Result.Error.unknown()
                }
            }
        }

        // Parses the HTTP error body as an ApiError; null if absent or unparsable
        private fun convertErrorBody(throwable: HttpException): ApiError? {
            return try {
                throwable.response()?.errorBody()?.source()?.let {
                    // A fresh Moshi with the reflective Kotlin adapter is built for each error
                    // parsed.
                    val moshiAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ApiError::class.java)
                    moshiAdapter.fromJson(it)
                }
            } catch (exception: Exception) {
                null
            }
        }
    }
}
