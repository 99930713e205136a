package com.dalnevan.app.styleManager.style.statusBarStyle

import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.style.AppStatusBarStyle

/** Gives each comp its status bar style. */
interface IAppStatusBarFactory {
    fun getAppStatusBarStyle(comp: COMP): AppStatusBarStyle
}
