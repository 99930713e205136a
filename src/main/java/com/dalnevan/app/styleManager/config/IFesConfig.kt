package com.dalnevan.app.styleManager.config

import com.dalnevan.style_center.configs.models.HoConfig
import com.dalnevan.style_center.configs.models.MapConfig
import com.dalnevan.style_center.configs.models.PlayerConfig
import com.dalnevan.style_center.configs.models.SettingConfig
import com.dalnevan.style_center.configs.models.SnsConfig

/** One festival's screen settings, applied to the ConfigCenter when the festival is shown. */
interface IFesConfig {
    fun getHoConfig(): HoConfig
    fun getSnsConfig(): SnsConfig
    fun getMapConfig(): MapConfig
    fun getSettingConfig(): SettingConfig
    fun getPlayerConfig(): PlayerConfig
}
