/*
 * Turns Retrofit calls into Result values: getResult maps bodies, 204 responses, server error JSON
 * and exceptions to Success, SuccessEmptyBody or Failure, and retryIO repeats a Result-returning
 * call with growing delays until it succeeds. ApiErrorId lists the error ids found in Failure,
 * with checks that group them.
 */
package jp.symetix.efcmc.core.api

import java.io.IOException

import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.data.Result.Failure
import jp.symetix.efcmc.core.data.Result.Success
import jp.symetix.efcmc.core.data.Result.SuccessEmptyBody

import kotlinx.coroutines.delay

import org.json.JSONObject

import retrofit2.Response

abstract class BaseDataSource {
    /**
     * Exceptions thrown while parsing an error body in getResultFailure are caught below, so
     * malformed or unexpected error JSON ends as the generic failure.
     */
    suspend fun <T> getResult(call: suspend () -> Response<T>): Result<T> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) Success(body)
                else if (response.code() == 204) {
                    SuccessEmptyBody()
                } else {
                    // A successful non-204 response without a body lands here; its errorBody is
                    // null, so "{}" has no "error" object, getJSONObject throws and the catch
                    // returns the generic failure.
                    return getResultFailure(response)
                }
            } else {
                return getResultFailure(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // IOException, which covers network failures, is tagged with the IO_EXCEPTION code;
            // other exceptions get the same message with a null code.
            return if (e is IOException) {
                Failure(
                    "",
                    "",
                    "サーバーに接続することができませんでした。再度トライしてください。", ApiErrorCode.IO_EXCEPTION.stringValue, null
                )
            } else {
                getResultFailure()
            }
        }
    }

    /**
     * The two error shapes are told apart by a non-blank top-level "error_description"; otherwise
     * the nested "error" object must hold "error_id" and "code", since getString throws when
     * either is missing.
     */
    private fun <T> getResultFailure(response: Response<T>): Result<T> {
        val errorString = response.errorBody()?.string() ?: "{}"
        val error = JSONObject(errorString)
        val errorDescription = error.optString("error_description")
        return if (errorDescription.isNotBlank()) {
            // Token error: top-level "error_description" and "error"
            val json = JSONObject(errorString)
            Failure(
                "",
                "",
                json.optString("error_description"), json.optString("error"), null
            )
        } else {
            // API error: nested "error" object with error_id, code, title, message and errors
            val json = JSONObject(errorString)
            val error = json.getJSONObject("error")
            val errorId = error.getString("error_id")
            val code = error.getString("code")
            val title = error.optString("title")
            val message = error.optString("message")
            val itemErrors = error.optJSONArray("errors")
            Failure(
                errorId, title, message, code = code, errors = itemErrors,
            )
        }
    }

    /**
     * Used only when no error body could be read; the id and title stay empty.
     */
    private fun <T> getResultFailure(): Result<T> {
        return Failure(
            "",
            "",
            "サーバーに接続することができませんでした。再度トライしてください。",
            null,
            null,
        )
    }

    /**
     * Makes times attempts in all: times - 1 in the loop, then a final call whose result is
     * returned whatever it is, so a times of 1 or less means one call. Failure results and
     * IOExceptions lead to another try; other exceptions propagate.
     */
    suspend fun <T> retryIO(
        times: Int = 3,
        initialDelay: Long = 100, // 0.1 second
        maxDelay: Long = 1000,    // 1 second
        factor: Double = 2.0,
        block: suspend () -> Result<T>
    ): Result<T> {

        var currentDelay = initialDelay
        repeat(times - 1) {
            try {
                val result = block()
                if (result is Success<T> || result is SuccessEmptyBody<T>)
                    return result
            } catch (e: IOException) {
                e.printStackTrace()
            }
            delay(currentDelay)
            // With the defaults the waits are 100 then 200 ms before the third call; a longer run
            // doubles each wait up to the 1000 ms cap.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block() // last attempt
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
        TIMEOUT("TIMEOUT")
    }

    enum class ApiErrorId(val value: String) {
        FEC_0001("FEC-0001"),
        FEC_0002("FEC-0002"),
        FEC_0003("FEC-0003"),
        FEC_0004("FEC-0004"),
        FEC_0005("FEC-0005"),
        CUS_0605("CUS-0605"),
        FEC_0009("FEC-0009"),
        FEC_0018("FEC-0018"),
        FEC_0006("FEC-0006"),
        FEC_0007("FEC-0007"),
        FEC_0008("FEC-0008"),
        FEC_0012("FEC-0012"),
        FEC_0013("FEC-0013"),
        FEC_0014("FEC-0014"),
        FEC_0021("FEC-0021"),
        FEC_0022("FEC-0022"),
        FEC_0023("FEC-0023"),
        ;

        companion object {
            fun isDeliveryError(errorId: String): Boolean {
                return errorId == FEC_0006.value ||
                        errorId == FEC_0007.value ||
                        errorId == FEC_0008.value ||
                        errorId == FEC_0012.value ||
                        errorId == FEC_0013.value ||
                        errorId == FEC_0014.value ||
                        errorId == FEC_0021.value ||
                        errorId == FEC_0022.value ||
                        errorId == FEC_0023.value
            }

            /**
             * FEC-0013 also satisfies isDeliveryError, so callers checking both see true for each.
             */
            fun isCreditCardError(errorId: String): Boolean =
                errorId == FEC_0003.value ||
                        errorId == FEC_0013.value

        }
    }
}
