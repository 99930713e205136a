/*
 * Sealed state for an operation: loading, success with or without data, or failure carrying a
 * message, status and optional JSON errors.
 */
package com.cyrifen.stamprally.core.data

import org.json.JSONObject

sealed class Result<out T> {
    class Loading<out T> : Result<T>()
    class SuccessEmptyBody<out T> : Result<T>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure<out T>(val message: String, val status: Int, val errors: JSONObject? = null) : Result<T>()

    /**
     * Failure prints only its message, omitting status and errors.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is SuccessEmptyBody -> "SuccessEmptyBody"
            is Failure -> "Error[exception=$message]"
            is Loading -> "Loading"
        }
    }
}
