package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.setting.style.SettingStyle

/** Gives the setting screen its style. */
interface ISettingStyleManager {
    fun getSettingStyle(): SettingStyle
}
