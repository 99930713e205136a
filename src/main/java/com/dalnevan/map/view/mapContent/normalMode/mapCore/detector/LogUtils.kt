package com.dalnevan.map.view.mapContent.normalMode.mapCore.detector

import android.util.Log
import com.dalnevan.map.BuildConfig

/**
 * Writes debug messages under one tag in debug builds only; other builds drop them.
 */
object LogUtils {

    private const val TAG = "map"

    fun log(message: String) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, message)
        }
    }

}
