package com.dalnevan.dataMapper.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Response

/**
 * Runs one call and wraps its outcome in a DataSource: the body on success; otherwise an Error
 * whose cause is the parsed ApiError body when the server sent one.
 */
class NetworkHelper {
    suspend fun <T : Any> getResult(call: suspend () -> Response<T>): DataSource<T> {
        return try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                DataSource.Success(body)
            } else if (response.isSuccessful) {
                DataSource.Error.notFound()
            } else {
                val apiError = try {
                    response.errorBody()?.source()?.let {
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ApiError::class.java).fromJson(it)
                    }
                } catch (e: Exception) {
                    null
                }
                DataSource.Error(apiError?.errmsg ?: response.message(), response.code(), apiError)
            }
        } catch (e: SocketTimeoutException) {
            DataSource.Error(e.message ?: "", -2, e)
        } catch (e: IOException) {
            DataSource.Error(e.message ?: "", -1, e)
        } catch (e: Exception) {
            DataSource.Error(e.message ?: "", 0, e)
        }
    }
}
