package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeBaseStyle
import com.dalnevan.home.style.HomeButtonItemV3OutRect
import com.dalnevan.home.style.HomeButtonV3PaddingInfo

/**
 * The service button area: its box, height, background and shadows, the buttons (one row per
 * size rule) and the paddings and spacing that suit the number of buttons.
 */
data class HomeButtonV3Model(
    var baseStyle: HomeBaseStyle,
    var areaHeight: Int,
    var elevation: Float,
    var homeMainBackgroundResource: Int,
    var backgroundShadowResource: Int,
    var backgroundShadowResourceBlur: Int,
    var homeButtonsV3: List<HomeButtonItemV3Model>,
    var paddings: HomeButtonV3PaddingInfo,
    var outRect: HomeButtonItemV3OutRect,
    override var type: Int = Home.BUTTONS_V3.type
) : HomeItemModel {
    val bgResource: Int
        get() = homeMainBackgroundResource

    val bgShadowResource: Int
        get() = backgroundShadowResource

    val paddingInfo: HomeButtonV3PaddingInfo
        get() = paddings

    val buttons: List<HomeButtonItemV3Model>
        get() = homeButtonsV3
}
