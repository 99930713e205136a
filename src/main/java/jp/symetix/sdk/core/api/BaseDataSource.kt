/*
 * Wraps suspend Retrofit calls into Result values: getResult turns a 2xx body into Success, a
 * bodiless 204 into SuccessEmptyBody, and anything else into Failure by parsing the error body,
 * while getSmartTicketResult only catches AppException. retryIO reruns a Result-producing block
 * with capped exponential backoff. toApiErrorCode maps an error code string back to an enum entry.
 */
package jp.symetix.sdk.core.api

import java.io.IOException
import java.net.HttpURLConnection

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.data.exception.AppException

import kotlinx.coroutines.delay

import org.json.JSONObject
import org.slf4j.LoggerFactory

abstract class BaseDataSource{

    /**
     * The status code is not checked, so any null body becomes SuccessEmptyBody, even on an error
     * status. Only AppException is caught; other exceptions propagate to the caller.
     */
    protected suspend fun <T> getSmartTicketResult(call: suspend () -> retrofit2.Response<T>): Result<T> {
        return try {
            val response = call()
            val data = response.body()
            if (data != null) {
                Result.Success(data)
            } else {
                Result.SuccessEmptyBody()
            }
        } catch (ex: AppException) {
            ex.printStackTrace()
            Result.SmartTicketFailure(ex)
        }
    }

    suspend fun <T> getResult(call: suspend () -> retrofit2.Response<T>): Result<T> {
        return try {
            val response = call()

            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    return Result.Success(data)
                } else if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    return Result.SuccessEmptyBody()
                }
            }
            // Reached for non-2xx responses and for 2xx responses with a null body and a code
            // other than 204, such as a 200 with no body.
            return getResultFailure(response)

        } catch (ex: Exception) {
            ex.printStackTrace()

            // This catch also receives JSON errors thrown by getResultFailure(response), which
            // then fall to the generic failure with a null code. IOException gets IO_EXCEPTION,
            // which toApiErrorCode can map back.
            return when (ex) {
                is IOException -> Result.Failure("",
                    "サーバーに接続することができませんでした。再度トライしてください。",
                    ApiErrorCode.IO_EXCEPTION.stringValue, null)

                else -> getResultFailure()
            }
        }
    }

    private fun <T> getResultFailure(response: retrofit2.Response<T>): Result<T> {

        // A missing error body becomes "{}". It has no error_description and no "error" object, so
        // getJSONObject throws, and getResult's catch turns that into the generic failure.
        val jsonError = response.errorBody()?.string() ?: "{}"
        val logger = LoggerFactory.getLogger(BaseDataSource::class.java)
        logger.debug("HTTP request error: $jsonError")

        val error_description = JSONObject(jsonError).optString("error_description")
        // Two error shapes are accepted: a flat one keyed by error_description, or a nested
        // "error" object that must contain error_id and code.
        if(error_description.isNotBlank()){
            // Flat error body carrying "error" and "error_description"
            val errorJson = JSONObject(jsonError)
            return Result.Failure("", errorJson.optString("error_description"), errorJson.optString("error"), null)
        }else {

            // Nested "error" object
            val errorJson = JSONObject(jsonError).getJSONObject("error")
            val error_id = errorJson.getString("error_id")
            val error_code = errorJson.getString("code")
            val error_message = errorJson.optString("message")

            val errorArray = errorJson.optJSONArray("errors")
            return Result.Failure(error_id, error_message, error_code, errorArray)
        }
    }

    private fun <T> getResultFailure(): Result<T> {
        return Result.Failure("", "サーバーに接続することができませんでした。再度トライしてください。", null, null)
    }

    enum class ApiErrorCode(val stringValue: String) {
        INVALID_PARAMETER("INVALID_PARAMETER"),
        BAD_REQUEST("BAD_REQUEST"),
        UNAUTHORIZED_ACCESS("UNAUTHORIZED_ACCESS"),
        ACTION_NOT_ALLOWED("ACTION_NOT_ALLOWED"),
        OBJECT_NOT_FOUND("OBJECT_NOT_FOUND"),
        METHOD_NOT_ALLOWED("METHOD_NOT_ALLOWED"),
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
        IO_EXCEPTION("IO_EXCEPTION"),
        TIMEOUT("TIMEOUT");
    }

    companion object{
        const val FORCE_UPDATE_ERROR_ID = "US-0902"
    }

    suspend fun <T> retryIO(
        times: Int = 3,
        initialDelay: Long = 100, // 0.1 second
        maxDelay: Long = 1000, // 1 second
        factor: Double  = 2.0,
        block: suspend () -> Result<T>
    ): Result<T> {
        var currentDelay = initialDelay
        // With the defaults, two guarded attempts wait 100 ms and then 200 ms, and a final
        // unguarded attempt follows. Delays double up to maxDelay: 100, 200, 400, 800, 1000.
        // Failure results and IOExceptions both cause a retry. If times is 1 or less, only the
        // final call runs.
        repeat(times - 1) {
            try {
                val result = block()

                if (result is Result.Success || result is Result.SuccessEmptyBody){
                    return result
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor)
                .toLong()
                .coerceAtMost(maxDelay)
        }
        return block() // last attempt
    }
}

fun String?.toApiErrorCode(): BaseDataSource.ApiErrorCode? {
    for (item in BaseDataSource.ApiErrorCode.values()) {
        // The match is a case-insensitive substring test in declaration order, so the first match
        // wins. A null receiver yields null.
        if (this?.contains(item.stringValue, true) == true)
            return item
    }
    return null
}
