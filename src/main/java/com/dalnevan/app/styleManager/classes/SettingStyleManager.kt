/*
 * Builds the settings screen style by pairing the factory's status bar style for COMP.SETTING with
 * a name string read from app resources.
 */
package com.dalnevan.app.styleManager.classes

import android.content.Context

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.ISettingStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.protocol.base.COMP
import com.dalnevan.setting.style.SettingStyle

class SettingStyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory
) : ISettingStyleManager {
    override fun getSettingStyle(): SettingStyle {
        val appStatusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.SETTING)
        // The string is resolved through the context on each call, so it follows whatever
        // resources are active at that moment.
        val titleHeader = context.getString(R.string.setting_screen_app_name)
        return SettingStyle(
            statusBarStyle = appStatusBarStyle,
            settingFestivalName = titleHeader
        )
    }
}
