/*
 * Three holders, one per screen, follow the same pattern: private observables created empty,
 * getters that return them, and an applyConfig that copies each model property into its observable
 * through StyleMutableLiveData.postValue. Observers therefore hear nothing until the first
 * applyConfig and keep receiving later ones through the same instances.
 */
package com.dalnevan.style_center.configs

import com.dalnevan.style_center.configs.models.PlayerConfig
import com.dalnevan.style_center.configs.models.SettingConfig
import com.dalnevan.style_center.configs.models.SettingUrl
import com.dalnevan.style_center.configs.models.SnsConfig
import com.dalnevan.style_center.configs.protocol.IPlayerConfigListener
import com.dalnevan.style_center.configs.protocol.ISettingConfigListener
import com.dalnevan.style_center.configs.protocol.ISnsConfigListener
import com.dalnevan.style_center.helpers.StyleMutableLiveData

/** Holds the setting screen's settings of the current festival. */
class SettingConfigManager : ISettingConfigListener {
    private val headerColor = StyleMutableLiveData<Int>()
    private val bgColor = StyleMutableLiveData<Int>()
    private val itemBgColor = StyleMutableLiveData<Int>()
    private val textPrimaryColor = StyleMutableLiveData<Int>()
    private val textSecondaryColor = StyleMutableLiveData<Int>()
    private val lineColor = StyleMutableLiveData<Int>()
    private val headerLineColor = StyleMutableLiveData<Int>()
    private val stVisibleHistorySdk = StyleMutableLiveData<Boolean>()
    /**
     * Posts the config's Pair as one value, so the shown flag and the label always change
     * together; the label may be null.
     */
    private val stSelectFestival = StyleMutableLiveData<Pair<Boolean, String?>>()
    /**
     * Holds the config's list reference itself, so changing a SettingUrl's url later alters what
     * observers read but triggers no notification.
     */
    private val stFestivalUrls = StyleMutableLiveData<List<SettingUrl>>()

    /**
     * Return types are inferred from the fields and match the StyleMutableLiveData types declared
     * in ISettingConfigListener.
     */
    override fun headerColor() = headerColor
    override fun bgColor() = bgColor
    override fun itemBgColor() = itemBgColor
    override fun textPrimaryColor() = textPrimaryColor
    override fun textSecondaryColor() = textSecondaryColor
    override fun lineColor() = lineColor
    override fun headerLineColor() = headerLineColor
    override fun stVisibleHistorySdk() = stVisibleHistorySdk
    override fun stSelectFestival() = stSelectFestival
    override fun stFestivalUrls() = stFestivalUrls

    /**
     * Off the main thread each field is queued, so a second call before the main thread runs can
     * hide the first call's values from observers.
     */
    fun applyConfig(config: SettingConfig) {
        headerColor.postValue(config.headerColor)
        bgColor.postValue(config.bgColor)
        itemBgColor.postValue(config.itemBgColor)
        textPrimaryColor.postValue(config.textPrimaryColor)
        textSecondaryColor.postValue(config.textSecondaryColor)
        lineColor.postValue(config.lineColor)
        headerLineColor.postValue(config.headerLineColor)
        stVisibleHistorySdk.postValue(config.stVisibleHistorySdk)
        stSelectFestival.postValue(config.stSelectFestival)
        stFestivalUrls.postValue(config.stFestivalUrls)
    }
}

/** Holds the player's settings of the current festival. */
class PlayerConfigManager : IPlayerConfigListener {
    private val buyTicket = StyleMutableLiveData<Boolean>()

    override fun buyTicket() = buyTicket

    fun applyConfig(config: PlayerConfig) {
        // LiveData does not compare values, so posting an unchanged flag still notifies observers.
        buyTicket.postValue(config.buyTicket)
    }
}

/** Holds the SNS screen's settings of the current festival. */
class SnsConfigManager : ISnsConfigListener {
    private val snsHeader = StyleMutableLiveData<Boolean>()

    override fun snsHeader() = snsHeader

    fun applyConfig(config: SnsConfig) {
        snsHeader.postValue(config.snsHeader)
    }
}
