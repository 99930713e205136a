package com.dalnevan.style_center.configs.protocol

import com.dalnevan.style_center.configs.models.SettingUrl
import com.dalnevan.style_center.helpers.StyleMutableLiveData

/** What screens read from the config center, per screen. */
interface IConfigListener {
    fun hoConfig(): IHoConfigListener
    fun settingConfig(): ISettingConfigListener
    fun playerConfig(): IPlayerConfigListener
    fun snsConfig(): ISnsConfigListener
}

/** The setting screen's settings of the current festival. */
interface ISettingConfigListener {
    fun headerColor(): StyleMutableLiveData<Int>
    fun bgColor(): StyleMutableLiveData<Int>
    fun itemBgColor(): StyleMutableLiveData<Int>
    fun textPrimaryColor(): StyleMutableLiveData<Int>
    fun textSecondaryColor(): StyleMutableLiveData<Int>
    fun lineColor(): StyleMutableLiveData<Int>
    fun headerLineColor(): StyleMutableLiveData<Int>
    fun stVisibleHistorySdk(): StyleMutableLiveData<Boolean>
    fun stSelectFestival(): StyleMutableLiveData<Pair<Boolean, String?>>
    fun stFestivalUrls(): StyleMutableLiveData<List<SettingUrl>>
}

/** The player's settings of the current festival. */
interface IPlayerConfigListener {
    fun buyTicket(): StyleMutableLiveData<Boolean>
}

/** The SNS screen's settings of the current festival. */
interface ISnsConfigListener {
    fun snsHeader(): StyleMutableLiveData<Boolean>
}
