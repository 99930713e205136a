/*
 * Models an operation's outcome as Success with data, Error with an optional message, code and
 * exception, or Loading.
 */
package com.dalnevan.dataMapper.models

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(
            val message: String? = null,
            val code: Int? = null,
            val exception: Exception? = null): Result<Nothing>() {
        /**
         * Each preset error carries only a code: 0 for unknown, -1 for no network, -2 for timeout
         * and -3 for not found.
         */
        companion object {
            fun unknown(): Error {
                return Error(code = 0)
            }
            fun timeout(): Error {
                return Error(code = -2)
            }
            fun noNetwork(): Error {
                return Error(code = -1)
            }
            fun notFound(): Error {
                return Error(code = -3)
            }
        }
    }
    object Loading: Result<Nothing>()

    /**
     * Error text shows only the exception, so message and code are left out.
     */
    override fun toString(): String {
        return when (this) {
            is Result.Success<*> -> "Success[data=$data]"
            is Result.Error -> "Error[exception=$exception]"
            Result.Loading -> "Loading"
        }
    }

}
