/*
 * Keeps the latest home config both as a whole and split into one observable per setting, so a
 * view can bind just the value it needs. Every field starts empty, so observers hear nothing until
 * applyConfig runs. The getters return the stored instances, so an observer attached once keeps
 * receiving every later config. applyConfig copies each HoConfig property into its observable
 * through StyleMutableLiveData.postValue, and readers reach the same getters through
 * IHoConfigListener.
 */
package com.dalnevan.style_center.configs

import android.widget.ImageView
import com.dalnevan.style_center.configs.models.HoConfig
import com.dalnevan.style_center.configs.protocol.IHoConfigListener
import com.dalnevan.style_center.helpers.StyleMutableLiveData

/** Holds the home settings of the current festival; applyConfig posts each one. */
class HoConfigManager : IHoConfigListener {
    /**
     * The whole config, for observers that need several settings at once; it is posted before the
     * single fields, see applyConfig.
     */
    private val hoConfig = StyleMutableLiveData<HoConfig>()
    /**
     * Created without a value, so value stays null and LiveData calls no observer until the first
     * applyConfig.
     */
    private val arItemIconPlay = StyleMutableLiveData<Int>()
    private val arItemNoArtist = StyleMutableLiveData<Int>()
    private val arItemTitleColor = StyleMutableLiveData<Int>()
    private val arItemTitleFont = StyleMutableLiveData<Int>()
    /**
     * Float rather than Int, like flTitleSize and flTextTitleLetterSpacing; the type must match
     * the HoConfig property posted into it.
     */
    private val arItemTitleSize = StyleMutableLiveData<Float>()
    private val fesBgColor = StyleMutableLiveData<Int>()
    private val fesButtonHeight = StyleMutableLiveData<Int>()
    private val fesButtonWidth = StyleMutableLiveData<Int>()
    private val fesIconColor = StyleMutableLiveData<Int>()
    private val fesIconMarginStart = StyleMutableLiveData<Int>()
    private val fesMarginBottom = StyleMutableLiveData<Int>()
    private val fesTextColor = StyleMutableLiveData<Int>()
    private val fesTextTitle = StyleMutableLiveData<String>()
    private val flBgColor = StyleMutableLiveData<Int>()
    private val flItemLineColor = StyleMutableLiveData<Int>()
    private val flItemSubTitleColor = StyleMutableLiveData<Int>()
    private val flItemTitleColor = StyleMutableLiveData<Int>()
    private val flTextTitle = StyleMutableLiveData<String>()
    private val flTitleSize = StyleMutableLiveData<Float>()
    private val flTitleFont = StyleMutableLiveData<Int>()
    private val flDetailFont = StyleMutableLiveData<Int>()
    private val flTitleColor = StyleMutableLiveData<Int>()
    private val flSubTitleColor = StyleMutableLiveData<Int>()
    private val flTextTitleLetterSpacing = StyleMutableLiveData<Float>()
    private val hoBgResource = StyleMutableLiveData<Int>()
    private val hoLogoResource = StyleMutableLiveData<Int>()
    /**
     * Typed Any, so observers get an untyped value and must check or cast it before use.
     */
    private val hoTicketAreaStyle = StyleMutableLiveData<Any>()
    /**
     * Boolean flags like this one and hoVisibleSelectFestivalButton are posted as given, so a
     * screen has to observe them to follow a config change.
     */
    private val hoVisiblePlayButton = StyleMutableLiveData<Boolean>()
    private val hoVisibleSelectFestivalButton = StyleMutableLiveData<Boolean>()
    private val logoMarginBottom = StyleMutableLiveData<Int>()
    private val logoMarginEnd = StyleMutableLiveData<Int>()
    private val logoMarginStart = StyleMutableLiveData<Int>()
    /**
     * Holds an ImageView.ScaleType value that a view can pass straight to setScaleType.
     */
    private val logoScaleType = StyleMutableLiveData<ImageView.ScaleType>()
    private val piBgColor = StyleMutableLiveData<Int>()
    private val piIconColor = StyleMutableLiveData<Int>()
    private val piOpenDetailByWebViewUrl = StyleMutableLiveData<Boolean>()
    private val piResource = StyleMutableLiveData<Int>()
    private val piTextColor = StyleMutableLiveData<Int>()
    private val settingColor = StyleMutableLiveData<Int>()
    private val settingMarginTop = StyleMutableLiveData<Int>()
    private val settingResource = StyleMutableLiveData<Int>()
    private val swBgColor = StyleMutableLiveData<Int>()
    private val swDisableColor = StyleMutableLiveData<Int>()
    private val swIconColor = StyleMutableLiveData<Int>()
    private val swLineColor = StyleMutableLiveData<Int>()
    /**
     * swNext and swPrevious are plain Int observables, posted like the rest with no range check.
     */
    private val swNext = StyleMutableLiveData<Int>()
    private val swPrevious = StyleMutableLiveData<Int>()
    private val swStickyBgColor = StyleMutableLiveData<Int>()
    private val swTextTileColor = StyleMutableLiveData<Int>()
    private val swTitleFont = StyleMutableLiveData<Int>()
    private val vivaPrimary = StyleMutableLiveData<Int>()

    /**
     * Each getter returns its field itself, not a new LiveData, so an observer attached before
     * applyConfig still receives the next values.
     */
    override fun hoConfig(): StyleMutableLiveData<HoConfig> = hoConfig
    override fun arItemIconPlay(): StyleMutableLiveData<Int> = arItemIconPlay
    override fun arItemNoArtist(): StyleMutableLiveData<Int> = arItemNoArtist
    override fun arItemTitleColor(): StyleMutableLiveData<Int> = arItemTitleColor
    override fun arItemTitleFont(): StyleMutableLiveData<Int> = arItemTitleFont
    override fun arItemTitleSize(): StyleMutableLiveData<Float> = arItemTitleSize
    override fun fesBgColor(): StyleMutableLiveData<Int> = fesBgColor
    override fun fesButtonHeight(): StyleMutableLiveData<Int> = fesButtonHeight
    override fun fesButtonWidth(): StyleMutableLiveData<Int> = fesButtonWidth
    override fun fesIconColor(): StyleMutableLiveData<Int> = fesIconColor
    override fun fesIconMarginStart(): StyleMutableLiveData<Int> = fesIconMarginStart
    override fun fesMarginBottom(): StyleMutableLiveData<Int> = fesMarginBottom
    override fun fesTextColor(): StyleMutableLiveData<Int> = fesTextColor
    override fun fesTextTitle(): StyleMutableLiveData<String> = fesTextTitle
    override fun flBgColor(): StyleMutableLiveData<Int> = flBgColor
    override fun flItemLineColor(): StyleMutableLiveData<Int> = flItemLineColor
    override fun flItemSubTitleColor(): StyleMutableLiveData<Int> = flItemSubTitleColor
    override fun flItemTitleColor(): StyleMutableLiveData<Int> = flItemTitleColor
    override fun flTextTitle(): StyleMutableLiveData<String> = flTextTitle
    override fun flTitleSize(): StyleMutableLiveData<Float> = flTitleSize
    override fun flTitleFont(): StyleMutableLiveData<Int> = flTitleFont
    override fun flDetailFont(): StyleMutableLiveData<Int> = flDetailFont
    override fun flTitleColor(): StyleMutableLiveData<Int> = flTitleColor
    override fun flSubTitleColor(): StyleMutableLiveData<Int> = flSubTitleColor
    override fun flTextTitleLetterSpacing(): StyleMutableLiveData<Float> = flTextTitleLetterSpacing
    override fun hoBgResource(): StyleMutableLiveData<Int> = hoBgResource
    override fun hoLogoResource(): StyleMutableLiveData<Int> = hoLogoResource
    /**
     * Returns the Any-typed observable; its type is fixed by IHoConfigListener, so narrowing it
     * here would mean changing the interface too.
     */
    override fun hoTicketAreaStyle(): StyleMutableLiveData<Any> = hoTicketAreaStyle
    override fun hoVisiblePlayButton(): StyleMutableLiveData<Boolean> = hoVisiblePlayButton
    override fun hoVisibleSelectFestivalButton(): StyleMutableLiveData<Boolean> = hoVisibleSelectFestivalButton
    override fun logoMarginBottom(): StyleMutableLiveData<Int> = logoMarginBottom
    override fun logoMarginEnd(): StyleMutableLiveData<Int> = logoMarginEnd
    override fun logoMarginStart(): StyleMutableLiveData<Int> = logoMarginStart
    override fun logoScaleType(): StyleMutableLiveData<ImageView.ScaleType> = logoScaleType
    override fun piBgColor(): StyleMutableLiveData<Int> = piBgColor
    override fun piIconColor(): StyleMutableLiveData<Int> = piIconColor
    override fun piOpenDetailByWebViewUrl(): StyleMutableLiveData<Boolean> = piOpenDetailByWebViewUrl
    override fun piResource(): StyleMutableLiveData<Int> = piResource
    override fun piTextColor(): StyleMutableLiveData<Int> = piTextColor
    override fun settingColor(): StyleMutableLiveData<Int> = settingColor
    override fun settingMarginTop(): StyleMutableLiveData<Int> = settingMarginTop
    override fun settingResource(): StyleMutableLiveData<Int> = settingResource
    override fun swBgColor(): StyleMutableLiveData<Int> = swBgColor
    override fun swDisableColor(): StyleMutableLiveData<Int> = swDisableColor
    override fun swIconColor(): StyleMutableLiveData<Int> = swIconColor
    override fun swLineColor(): StyleMutableLiveData<Int> = swLineColor
    override fun swNext(): StyleMutableLiveData<Int> = swNext
    override fun swPrevious(): StyleMutableLiveData<Int> = swPrevious
    override fun swStickyBgColor(): StyleMutableLiveData<Int> = swStickyBgColor
    override fun swTextTileColor(): StyleMutableLiveData<Int> = swTextTileColor
    override fun swTitleFont(): StyleMutableLiveData<Int> = swTitleFont
    override fun vivaPrimary(): StyleMutableLiveData<Int> = vivaPrimary

    /**
     * LiveData keeps the last value, so an observer attached after this call still gets the
     * current settings once its lifecycle is active. On the main thread each setValue notifies
     * active observers at once, one field after another. From another thread each field is queued,
     * and if applyConfig runs twice before the main thread takes them, observers see only the
     * second config's values. LiveData does not compare values, so applying an equal config
     * notifies every observer again.
     */
    fun applyConfig(config: HoConfig) {
        // Posted first, so its observers run before the single fields below hold the new values;
        // they should read from the HoConfig they receive, not from the other getters.
        hoConfig.postValue(config)
        arItemIconPlay.postValue(config.arItemIconPlay)
        arItemNoArtist.postValue(config.arItemNoArtist)
        arItemTitleColor.postValue(config.arItemTitleColor)
        arItemTitleFont.postValue(config.arItemTitleFont)
        arItemTitleSize.postValue(config.arItemTitleSize)
        fesBgColor.postValue(config.fesBgColor)
        fesButtonHeight.postValue(config.fesButtonHeight)
        fesButtonWidth.postValue(config.fesButtonWidth)
        fesIconColor.postValue(config.fesIconColor)
        fesIconMarginStart.postValue(config.fesIconMarginStart)
        fesMarginBottom.postValue(config.fesMarginBottom)
        fesTextColor.postValue(config.fesTextColor)
        fesTextTitle.postValue(config.fesTextTitle)
        flBgColor.postValue(config.flBgColor)
        flItemLineColor.postValue(config.flItemLineColor)
        flItemSubTitleColor.postValue(config.flItemSubTitleColor)
        flItemTitleColor.postValue(config.flItemTitleColor)
        flTextTitle.postValue(config.flTextTitle)
        flTitleSize.postValue(config.flTitleSize)
        flTitleFont.postValue(config.flTitleFont)
        flDetailFont.postValue(config.flDetailFont)
        flTitleColor.postValue(config.flTitleColor)
        flSubTitleColor.postValue(config.flSubTitleColor)
        flTextTitleLetterSpacing.postValue(config.flTextTitleLetterSpacing)
        // Resource ids are posted unchanged; turning them into drawables is left to whoever
        // observes.
        hoBgResource.postValue(config.hoBgResource)
        hoLogoResource.postValue(config.hoLogoResource)
        // Posts whatever object the config holds; no type check happens here.
        hoTicketAreaStyle.postValue(config.hoTicketAreaStyle)
        hoVisiblePlayButton.postValue(config.hoVisiblePlayButton)
        hoVisibleSelectFestivalButton.postValue(config.hoVisibleSelectFestivalButton)
        logoMarginBottom.postValue(config.logoMarginBottom)
        logoMarginEnd.postValue(config.logoMarginEnd)
        logoMarginStart.postValue(config.logoMarginStart)
        logoScaleType.postValue(config.logoScaleType)
        piBgColor.postValue(config.piBgColor)
        piIconColor.postValue(config.piIconColor)
        piOpenDetailByWebViewUrl.postValue(config.piOpenDetailByWebViewUrl)
        piResource.postValue(config.piResource)
        piTextColor.postValue(config.piTextColor)
        settingColor.postValue(config.settingColor)
        settingMarginTop.postValue(config.settingMarginTop)
        settingResource.postValue(config.settingResource)
        swBgColor.postValue(config.swBgColor)
        swDisableColor.postValue(config.swDisableColor)
        swIconColor.postValue(config.swIconColor)
        swLineColor.postValue(config.swLineColor)
        swNext.postValue(config.swNext)
        swPrevious.postValue(config.swPrevious)
        swStickyBgColor.postValue(config.swStickyBgColor)
        swTextTileColor.postValue(config.swTextTileColor)
        swTitleFont.postValue(config.swTitleFont)
        // Last to be posted, so when its observers run every other field already holds the new
        // config.
        vivaPrimary.postValue(config.vivaPrimary)
    }
}
