/*
 * Holds the settings for one screen's look and behaviour: feature switches, colors, drawable and
 * font resource ids, text sizes, margins, titles and several free-form area style objects. Because
 * it is a data class whose properties are all var, an instance can be changed in place after
 * creation, and copy() produces a shallow copy that shares the same style objects. The companion
 * default() builds a baseline instance, and callers can adjust it through copy() or by assigning
 * fields directly.
 */
package com.dalnevan.style_center.configs.models

import android.widget.ImageView

/**
 * Parameters that declare a default can be left out at construction, and every other parameter
 * must be given. The area style properties are typed Any, so nothing here limits what they hold,
 * and any code that reads them has to cast them. Properties are grouped by their shared name
 * prefixes.
 */
data class HoConfig(
    var hoEnableSelectFestivalFunction: Boolean,
    var hoVisibleSelectFestivalButton: Boolean,
    var hoVisiblePlayButton: Boolean,
    var hoButton: Boolean,
    var hoTicket: Boolean,
    var hoGoods: Boolean = false,
    var hoEventBanner: Boolean = false,
    var hoUseSmartTicket: Boolean,

    var vivaPrimary: Int,

    var hoBgResource: Int,
    var hoLogoResource: Int,
    var logoScaleType: ImageView.ScaleType,
    var logoMarginStart: Int,
    var logoMarginEnd: Int,
    var logoMarginBottom: Int,
    var distanceBehindHalf: Int,

    var useHoBgTranslation: Boolean = false,
    var hoBgTranslationY: Float = 0f,

    var settingResource: Int,
    var settingColor: Int,
    var settingMarginTop: Int,

    var fesBgColor: Int,
    var fesTextColor: Int,
    var fesIconColor: Int,
    var fesTextTitle: String,
    var fesMarginBottom: Int = 0,
    var fesButtonWidth: Int = 0,
    var fesButtonHeight: Int = 0,
    var fesIconMarginStart: Int = 0,

    var piBgColor: Int,
    var piTextColor: Int,
    var piIconColor: Int,
    var piResource: Int,
    var piOpenDetailByWebViewUrl: Boolean = false,

    var flTextTitle: String,
    var flTitleSize: Float,
    var flTitleFont: Int,
    var flDetailFont: Int,
    var flTitleColor: Int,
    var flSubTitleColor: Int,
    var flBgColor: Int,
    var flItemTitleColor: Int,
    var flItemSubTitleColor: Int,
    var flItemLineColor: Int,
    var flTextTitleLetterSpacing: Float = 0f,

    var bgBuyButton: Int,
    var bgHistoryButton: Int,

    var arTextTitle: String,
    var arTitleSize: Float,
    var arTitleFont: Int,
    var arTitleColor: Int,

    var arItemTitleColor: Int,
    var arItemTitleFont: Int,
    var arTextTitleLetterSpacing: Float = 0f,
    var arItemTitleSize: Float,
    var arItemIconPlay: Int,
    var arItemNoArtist: Int,

    var swBgColor: Int,
    var swStickyBgColor: Int,
    var swIconColor: Int,
    var swPrevious: Int,
    var swNext: Int,
    var swTextTileColor: Int,
    var swTitleFont: Int,
    var swLineColor: Int,
    var swDisableColor: Int,

    var hoTicketAreaStyle: Any,
    var hoButtonAreaStyle: Any,
    var hoGoodsAreaStyle: Any,
    var hoBannerEventAreaStyle: Any,

    var hoShowPriorityAreaLottery: Boolean = false,
    var hoPriorityAreaLotteryStyle: Any,
) {
    // Serves only as the holder for default(), and defines no state of its own.
    companion object {
        /**
         * Returns a new instance on each call, so changing one result never affects another. Only
         * hoEnableSelectFestivalFunction is true. logoScaleType is CENTER_INSIDE, the titles are
         * empty, and every other Int and Float is 0. In Android, 0 is not a valid resource id, and
         * as a color int it is fully transparent. Parameters that declare their own defaults, such
         * as hoGoods, fesMarginBottom or the letter spacings, are not passed here and take false
         * or 0.
         */
        fun default(): HoConfig {
            // Each style argument is a distinct Any(), and Any compares by identity. As a result,
            // default() == default() is false: the generated equals checks those fields, and they
            // never match between two calls.
            return HoConfig(
                hoEnableSelectFestivalFunction = true,
                hoVisibleSelectFestivalButton = false,
                hoVisiblePlayButton = false,
                hoButton = false,
                hoTicket = false,
                hoUseSmartTicket = false,
                vivaPrimary = 0,
                hoBgResource = 0,
                hoLogoResource = 0,
                logoScaleType = ImageView.ScaleType.CENTER_INSIDE,
                logoMarginStart = 0,
                logoMarginEnd = 0,
                logoMarginBottom = 0,
                distanceBehindHalf = 0,
                settingResource = 0,
                settingColor = 0,
                settingMarginTop = 0,
                fesBgColor = 0,
                fesTextColor = 0,
                fesIconColor = 0,
                fesTextTitle = "",
                piBgColor = 0,
                piTextColor = 0,
                piIconColor = 0,
                piResource = 0,
                flTextTitle = "",
                flTitleSize = 0f,
                flTitleFont = 0,
                flDetailFont = 0,
                flTitleColor = 0,
                flSubTitleColor = 0,
                flBgColor = 0,
                flItemTitleColor = 0,
                flItemSubTitleColor = 0,
                flItemLineColor = 0,
                bgBuyButton = 0,
                bgHistoryButton = 0,
                arTextTitle = "",
                arTitleSize = 0f,
                arTitleFont = 0,
                arTitleColor = 0,
                arItemTitleColor = 0,
                arItemTitleFont = 0,
                arItemTitleSize = 0f,
                arItemIconPlay = 0,
                arItemNoArtist = 0,
                swBgColor = 0,
                swStickyBgColor = 0,
                swIconColor = 0,
                swPrevious = 0,
                swNext = 0,
                swTextTileColor = 0,
                swTitleFont = 0,
                swLineColor = 0,
                swDisableColor = 0,
                hoTicketAreaStyle = Any(),
                hoButtonAreaStyle = Any(),
                hoGoodsAreaStyle = Any(),
                hoBannerEventAreaStyle = Any(),
                hoPriorityAreaLotteryStyle = Any(),
            )
        }
    }
}
