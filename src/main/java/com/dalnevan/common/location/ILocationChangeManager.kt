package com.dalnevan.common.location

import android.content.Context

/** A location source tied to a screen's lifecycle. */
interface ILocationChangeManager {
    fun onCreate(context: Context, callback: ILocationChangeManagerCallback)
    fun onResume()
    fun onPause()
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun onDestroy()
}
