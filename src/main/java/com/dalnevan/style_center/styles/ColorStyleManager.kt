/*
 * Turns a ColorStyle into observables that screens can bind. Each colour property has a private
 * StyleMutableLiveData, a getter from IColorStyleListener that returns that same instance, and a
 * line in applyStyle that posts the style's value into it. The fields start empty, so observers
 * hear nothing until the first style arrives. StyleCenter creates one instance and calls
 * applyStyle on it; values reach observers at once on the main thread and are queued from other
 * threads.
 */
package com.dalnevan.style_center.styles

import com.dalnevan.style_center.helpers.StyleMutableLiveData
import com.dalnevan.style_center.styles.models.ColorStyle
import com.dalnevan.style_center.styles.models.FixedGradStyle
import com.dalnevan.style_center.styles.protocol.IColorStyleListener

/**
 * Holds one observable per colour that screens read; applyStyle posts every colour of the given
 * style, so screens already observing follow a style change.
 */
class ColorStyleManager : IColorStyleListener {
    /**
     * Int values are taken as ColorStyle gives them; no conversion or check is done here, so
     * whatever ColorStyle holds reaches views as is.
     */
    private val activeBlack = StyleMutableLiveData<Int>()
    private val activeBlackSub = StyleMutableLiveData<Int>()
    private val activeGrey = StyleMutableLiveData<Int>()
    private val activeWhite = StyleMutableLiveData<Int>()
    /**
     * Plain Int observables like this one start with a null value, so a Kotlin reader of value
     * gets Int? and must handle null before the first style.
     */
    private val background = StyleMutableLiveData<Int>()
    private val base = StyleMutableLiveData<Int>()
    private val baseHighLight = StyleMutableLiveData<Int>()
    private val baseLine = StyleMutableLiveData<Int>()
    private val black = StyleMutableLiveData<Int>()
    private val blurPanel = StyleMutableLiveData<Int>()
    private val destructive = StyleMutableLiveData<Int>()
    private val disableContent = StyleMutableLiveData<Int>()
    private val disabledGray = StyleMutableLiveData<Int>()
    private val fixedBlurPanel = StyleMutableLiveData<Int>()
    private val fixedBlurPanelContent = StyleMutableLiveData<Int>()
    /**
     * The one field not typed Int: it carries a FixedGradStyle object as a single value.
     */
    private val fixedGrad = StyleMutableLiveData<FixedGradStyle>()
    private val fixedTimetableLine = StyleMutableLiveData<Int>()
    private val floatPanel = StyleMutableLiveData<Int>()
    private val header = StyleMutableLiveData<Int>()
    private val inactive = StyleMutableLiveData<Int>()
    private val panel = StyleMutableLiveData<Int>()
    private val panelHighLight = StyleMutableLiveData<Int>()
    private val pin = StyleMutableLiveData<Int>()
    private val pinText = StyleMutableLiveData<Int>()
    private val pinTextInverse = StyleMutableLiveData<Int>()
    private val pinTextSub = StyleMutableLiveData<Int>()
    private val playButtonPrimary = StyleMutableLiveData<Int>()
    private val playlistText = StyleMutableLiveData<Int>()
    private val primary = StyleMutableLiveData<Int>()
    private val primaryContent = StyleMutableLiveData<Int>()
    private val primaryContentSub = StyleMutableLiveData<Int>()
    private val primaryContentSub2 = StyleMutableLiveData<Int>()
    private val primaryLink = StyleMutableLiveData<Int>()
    private val primaryLinkHighLight = StyleMutableLiveData<Int>()
    private val primaryText = StyleMutableLiveData<Int>()
    private val searchField = StyleMutableLiveData<Int>()
    private val secondaryContent = StyleMutableLiveData<Int>()
    private val timetableBar = StyleMutableLiveData<Int>()
    private val timetableBarBackground = StyleMutableLiveData<Int>()
    private val timetableHeader = StyleMutableLiveData<Int>()
    private val timetablePrimary = StyleMutableLiveData<Int>()
    private val timetablePrimaryContent = StyleMutableLiveData<Int>()

    /**
     * Each call returns the same instance, so observing it twice from one owner adds two observers
     * to one LiveData rather than creating two LiveData.
     */
    override fun activeBlack(): StyleMutableLiveData<Int> = activeBlack
    override fun activeBlackSub(): StyleMutableLiveData<Int> = activeBlackSub
    override fun activeGrey(): StyleMutableLiveData<Int> = activeGrey
    override fun activeWhite(): StyleMutableLiveData<Int> = activeWhite
    override fun background(): StyleMutableLiveData<Int> = background
    override fun base(): StyleMutableLiveData<Int> = base
    override fun baseHighLight(): StyleMutableLiveData<Int> = baseHighLight
    override fun baseLine(): StyleMutableLiveData<Int> = baseLine
    override fun black(): StyleMutableLiveData<Int> = black
    override fun blurPanel(): StyleMutableLiveData<Int> = blurPanel
    override fun destructive(): StyleMutableLiveData<Int> = destructive
    override fun disableContent(): StyleMutableLiveData<Int> = disableContent
    override fun disabledGray(): StyleMutableLiveData<Int> = disabledGray
    override fun fixedBlurPanel(): StyleMutableLiveData<Int> = fixedBlurPanel
    override fun fixedBlurPanelContent(): StyleMutableLiveData<Int> = fixedBlurPanelContent
    /**
     * Exposes the FixedGradStyle observable; its type comes from IColorStyleListener, so changing
     * it also means changing that interface.
     */
    override fun fixedGrad(): StyleMutableLiveData<FixedGradStyle> = fixedGrad
    override fun fixedTimetableLine(): StyleMutableLiveData<Int> = fixedTimetableLine
    override fun floatPanel(): StyleMutableLiveData<Int> = floatPanel
    override fun header(): StyleMutableLiveData<Int> = header
    override fun inactive(): StyleMutableLiveData<Int> = inactive
    override fun panel(): StyleMutableLiveData<Int> = panel
    override fun panelHighLight(): StyleMutableLiveData<Int> = panelHighLight
    override fun pin(): StyleMutableLiveData<Int> = pin
    override fun pinText(): StyleMutableLiveData<Int> = pinText
    override fun pinTextInverse(): StyleMutableLiveData<Int> = pinTextInverse
    override fun pinTextSub(): StyleMutableLiveData<Int> = pinTextSub
    override fun playButtonPrimary(): StyleMutableLiveData<Int> = playButtonPrimary
    override fun playlistText(): StyleMutableLiveData<Int> = playlistText
    override fun primary(): StyleMutableLiveData<Int> = primary
    override fun primaryContent(): StyleMutableLiveData<Int> = primaryContent
    override fun primaryContentSub(): StyleMutableLiveData<Int> = primaryContentSub
    override fun primaryContentSub2(): StyleMutableLiveData<Int> = primaryContentSub2
    override fun primaryLink(): StyleMutableLiveData<Int> = primaryLink
    override fun primaryLinkHighLight(): StyleMutableLiveData<Int> = primaryLinkHighLight
    override fun primaryText(): StyleMutableLiveData<Int> = primaryText
    override fun searchField(): StyleMutableLiveData<Int> = searchField
    override fun secondaryContent(): StyleMutableLiveData<Int> = secondaryContent
    override fun timetableBar(): StyleMutableLiveData<Int> = timetableBar
    override fun timetableBarBackground(): StyleMutableLiveData<Int> = timetableBarBackground
    override fun timetableHeader(): StyleMutableLiveData<Int> = timetableHeader
    override fun timetablePrimary(): StyleMutableLiveData<Int> = timetablePrimary
    override fun timetablePrimaryContent(): StyleMutableLiveData<Int> = timetablePrimaryContent

    /**
     * Posts every field in declaration order. On the main thread each setValue runs its observers
     * before the next line, so an observer of one colour that reads another colour's value may
     * still get the previous style's. Off the main thread the updates are queued, and two calls
     * before the main thread runs leave observers seeing only the second style; e.g. primary
     * posted red and then blue is delivered once, as blue.
     */
    fun applyStyle(style: ColorStyle) {
        // Posted first, so activeBlack observers are the first to run after a style change.
        activeBlack.postValue(style.activeBlack)
        activeBlackSub.postValue(style.activeBlackSub)
        activeGrey.postValue(style.activeGrey)
        activeWhite.postValue(style.activeWhite)
        background.postValue(style.background)
        base.postValue(style.base)
        baseHighLight.postValue(style.baseHighLight)
        baseLine.postValue(style.baseLine)
        black.postValue(style.black)
        blurPanel.postValue(style.blurPanel)
        destructive.postValue(style.destructive)
        disableContent.postValue(style.disableContent)
        disabledGray.postValue(style.disabledGray)
        fixedBlurPanel.postValue(style.fixedBlurPanel)
        fixedBlurPanelContent.postValue(style.fixedBlurPanelContent)
        // The style's FixedGradStyle object is stored as is, the same reference that ColorStyle
        // holds.
        fixedGrad.postValue(style.fixedGrad)
        fixedTimetableLine.postValue(style.fixedTimetableLine)
        floatPanel.postValue(style.floatPanel)
        header.postValue(style.header)
        inactive.postValue(style.inactive)
        panel.postValue(style.panel)
        panelHighLight.postValue(style.panelHighLight)
        pin.postValue(style.pin)
        pinText.postValue(style.pinText)
        pinTextInverse.postValue(style.pinTextInverse)
        pinTextSub.postValue(style.pinTextSub)
        playButtonPrimary.postValue(style.playButtonPrimary)
        playlistText.postValue(style.playlistText)
        // LiveData does not compare values, so a primary colour equal to the old one still
        // notifies every active observer.
        primary.postValue(style.primary)
        primaryContent.postValue(style.primaryContent)
        primaryContentSub.postValue(style.primaryContentSub)
        primaryContentSub2.postValue(style.primaryContentSub2)
        primaryLink.postValue(style.primaryLink)
        primaryLinkHighLight.postValue(style.primaryLinkHighLight)
        primaryText.postValue(style.primaryText)
        searchField.postValue(style.searchField)
        secondaryContent.postValue(style.secondaryContent)
        // Nothing here skips a property, so even colours that no screen reads are posted on every
        // style change.
        timetableBar.postValue(style.timetableBar)
        timetableBarBackground.postValue(style.timetableBarBackground)
        timetableHeader.postValue(style.timetableHeader)
        timetablePrimary.postValue(style.timetablePrimary)
        // Last to be set, so when timetablePrimaryContent observers run, all other colours of the
        // new style are in place.
        timetablePrimaryContent.postValue(style.timetablePrimaryContent)
    }
}
