/*
 * Holds the outcome of a data request: a Success wrapping a value, or an Error whose code selects
 * flags such as timeout, no network, unknown or not found.
 */
package com.dalnevan.dataMapper.network

sealed class DataSource<out T> {

    data class Success<out T>(val value: T) : DataSource<T>()

    data class Error(
        val message: String,
        val code: Int,
        val cause: java.lang.Exception? = null
    ) : DataSource<Nothing>() {

        val isTimeout: Boolean
            get() = code == TIMEOUT_CODE

        val isNoNetwork: Boolean
            get() = code == NO_NETWORK_CODE

        val isUnknowError: Boolean
            get() = code == UNKNOWN_ERROR

        /**
         * True only when the cause is an ApiError carrying errcode 40031, whatever the code field
         * holds.
         */
        val isForceUpdate: Boolean
            get() = (cause is ApiError) && cause.errcode == FORCE_UPDATE_CODE

        companion object {
            private const val TIMEOUT_CODE = -2
            private const val NO_NETWORK_CODE = -1
            private const val FORCE_UPDATE_CODE = 40031
            private const val UNKNOWN_ERROR = 0
            private const val NOT_FOUND_ERROR = -3

            /**
             * Code -3 matches none of the flags above.
             */
            fun notFound() = Error("", NOT_FOUND_ERROR)
        }
    }
}
