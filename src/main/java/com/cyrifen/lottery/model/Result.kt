/*
 * One call's state: Loading, Success carrying data, or Failure with ErrorType and message.
 */
package com.cyrifen.lottery.model

sealed class Result<out T> {
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val errorType: ErrorType, val message: String? = null) : Result<Nothing>()
}
