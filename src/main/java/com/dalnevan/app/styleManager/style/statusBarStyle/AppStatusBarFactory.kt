package com.dalnevan.app.styleManager.style.statusBarStyle

import android.content.Context
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.style.AppStatusBarStyle

/** The host draws under the status bar, so every comp leaves the device's status bar height free at its top. */
class AppStatusBarFactory(private val context: Context) : IAppStatusBarFactory {
    override fun getAppStatusBarStyle(comp: COMP): AppStatusBarStyle =
        AppStatusBarStyle(StyleUtils.getDeviceStatusBarHeight(context))
}
