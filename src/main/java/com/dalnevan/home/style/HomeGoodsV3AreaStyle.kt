/*
 * Holds the goods area's sizes, resource ids, texts, fonts and colours as mutable properties with
 * defaults, so a caller sets only the values its layout uses. The second constructor turns the
 * 2020 config's layout, ticket, button and buy values into these properties. It feeds layoutWidth
 * into both height and heightReceive. Several margins land in fields named as heights or paddings:
 * for example, buttonLayoutMarginLeft becomes spaceViewHeight and buyTitleWidth becomes
 * paddingHeightBuy. Properties it does not set, such as disableAlpha or textTitleSizeHistory, keep
 * their defaults. Being a data class, its equality, copy and toString cover only the primary
 * constructor's properties.
 */
package com.dalnevan.home.style

/**
 * The goods area (shop and purchase history): its height and box, the buy and history buttons'
 * pictures, titles, colours, fonts and sizes.
 */
data class HomeGoodsV3AreaStyle(
    var height: Int,
    var homeBaseStyle: HomeBaseStyle = HomeBaseStyle(),
    var backgroundShadow: Int = 0,
    var disableAlpha: Float = 0f,
    var resButtonBuyMain: Int = 0,
    var resButtonBgBuySub: Int = 0,
    var titleMsgBuy: String = "",
    var titleWidthRatio: Float = 0f,
    var textTitleColorBuy: Int = 0,
    var textTitleSizeBuy: Float = 16f,
    var fontTitleMainGoodV3: Int = 0,
    var heightReceive: Int = 0,
    var marginTopTitleReceive: Int = 0,
    var textTitleBuy: String = "",
    var textTitleHistory: String = "",
    var textTitleSizeHistory: Int = 0,
    var textReceiveTitleSize: Int = 0,
    var textHistoryTitleSize: Int = 0,
    var spaceViewHeight: Int = 0,
    var paddingBottomPrivate: Int = 0,
    var textTitleColorHistory: Int = 0,
    var fontPersionButton: Int = 0,
    var fontSizePersonButton: Float = 14f,
    var resPersonButtonBg: Int = 0,
    var resPersonButtonIc: Int = 0,
    var textTitleBuyButton: String = "",
    var textTitleSizeDescription: Int = 0,
    var textTitleSizeChargeFee: Int = 0,
    var spaceBuyHeight: Int = 0,
    var fontTitleBuy: Int = 0,
    var titleBuyColor: Int = 0,
    var textTitleSize: Float = 16f,
    var paddingHeightBuy: Int = 0
) {

    /**
     * The 2020 festival config's goods area: its box (layoutWidth, as the 2021 config's height),
     * main picture, background and shadow, the title (ticketTitleTextWeight of the width), the
     * receive and history buttons and the buy button with its icon.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        layoutWidth: Int, layoutStyle: HomeBaseStyle, layoutShadowResId: Int, layoutDrawableLeft: Int,
        layoutBackgroundResource: Int, ticketTitle: String, ticketTitleTextWeight: Float, ticketTitleTextColor: Int,
        ticketTitleTextFontId: Int, ticketTitleTextSize: Float, ticketTitleTextWidth: Int, ticketTitleTextHeight: Int,
        buttonAcceptTitle: String, buttonHistoryTitle: String,
        buttonLayoutMarginTop: Int, buttonLayoutMarginLeft: Int, buttonLayoutMarginRight: Int, buttonLayoutMarginBottom: Int,
        buttonLayoutHeight: Int,
        buyTitleTextColor: Int, buyTitleTextFontId: Int, buyTitleTextSize: Float,
        buyLayoutBackground: Int, buyTitleIcon: Int, buyTitle: String,
        buyLayoutMarginTop: Int, buyLayoutMarginStart: Int, buyLayoutMarginEnd: Int,
        buyTitleTextColor2: Int, buyTitleTextFontId2: Int, buyTitleTextSize2: Float, buyTitleWidth: Int
    ) : this(
        height = layoutWidth,
        homeBaseStyle = layoutStyle,
        backgroundShadow = layoutShadowResId,
        resButtonBuyMain = layoutDrawableLeft,
        resButtonBgBuySub = layoutBackgroundResource,
        titleMsgBuy = ticketTitle,
        titleWidthRatio = ticketTitleTextWeight,
        textTitleColorBuy = ticketTitleTextColor,
        textTitleSizeBuy = ticketTitleTextSize,
        fontTitleMainGoodV3 = ticketTitleTextFontId,
        heightReceive = layoutWidth,
        marginTopTitleReceive = buttonLayoutMarginTop,
        textTitleBuy = buttonAcceptTitle,
        textTitleHistory = buttonHistoryTitle,
        spaceViewHeight = buttonLayoutMarginLeft,
        paddingBottomPrivate = buttonLayoutMarginBottom,
        textTitleColorHistory = buyTitleTextColor,
        fontPersionButton = buyTitleTextFontId,
        fontSizePersonButton = buyTitleTextSize,
        resPersonButtonBg = buyLayoutBackground,
        resPersonButtonIc = buyTitleIcon,
        textTitleBuyButton = buyTitle,
        spaceBuyHeight = buyLayoutMarginEnd,
        fontTitleBuy = buyTitleTextFontId2,
        titleBuyColor = buyTitleTextColor2,
        textTitleSize = buyTitleTextSize2,
        paddingHeightBuy = buyTitleWidth
    )

    /**
     * Returns the homeBaseStyle object itself, not a copy, so changing a field through it
     * (HomeBaseStyle's properties are var) changes this style too. As a body property it is left
     * out of the data class's equals, hashCode and copy, and it always follows homeBaseStyle, even
     * after that property is reassigned.
     */
    val baseStyle: HomeBaseStyle
        get() = homeBaseStyle
}
