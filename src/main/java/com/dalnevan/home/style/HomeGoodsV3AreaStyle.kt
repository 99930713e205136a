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
    val baseStyle: HomeBaseStyle
        get() = homeBaseStyle
}
