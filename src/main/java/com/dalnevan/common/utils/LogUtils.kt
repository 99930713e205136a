/*
 * Forwards each call to android.util.Log at the debug, info or error level. Each level has one
 * overload with the shared tag and one with its own tag.
 */
package com.dalnevan.common.utils

import android.util.Log

/** The app's log lines, under one tag unless a tag is given. */
object LogUtils {
    private const val TAG = "FestivalApp"

    @JvmStatic
    fun d(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun d(tag: String?, message: String?) {
        // A null tag falls back to TAG. A null message is written as the text "null".
        Log.d(tag ?: TAG, message.toString())
    }

    @JvmStatic
    fun i(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun i(tag: String?, message: String?) {
        Log.i(tag ?: TAG, message.toString())
    }

    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag ?: TAG, message.toString())
    }
}
