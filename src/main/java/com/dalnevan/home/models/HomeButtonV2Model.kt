package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeBaseStyle
import com.dalnevan.home.style.HomeButtonItemV2OutRect
import com.dalnevan.home.style.HomeButtonV2PaddingInfo

/** The second service button area: its box, background, shadow, paddings and buttons. */
data class HomeButtonV2Model(
    var baseStyle: HomeBaseStyle,
    var bgResource: Int,
    var bgShadowResource: Int,
    var elevation: Float,
    var paddingInfo: HomeButtonV2PaddingInfo,
    var outRect: HomeButtonItemV2OutRect,
    var buttons: List<HomeButtonItemV2Model>,
    override var type: Int = Home.BUTTONS_V2.type
) : HomeItemModel
