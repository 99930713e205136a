/*
 * Reports connected only when a ConnectivityManager exists and its active network is connected; a
 * missing service or no active network gives false.
 */
package com.cyrifen.stamprally.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}

fun Context.isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(this)
