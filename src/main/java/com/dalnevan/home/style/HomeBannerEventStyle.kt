package com.dalnevan.home.style

import com.dalnevan.common.utils.DimenUtils

/**
 * One event banner: its height and box, the picture shown when a banner has none, and its
 * background and shadow.
 */
data class HomeBannerEventStyle(
    var height: Int,
    var resImgNoImage: Int,
    var homeBaseStyle: HomeBaseStyle = HomeBaseStyle(),
    var backgroundShadow: Int = 0,
    var titleWidthRatio: Float = 0f,
    var resButtonMain: Int = 0,
    var resButtonBg: Int = 0,
    var elevation: Float = DimenUtils.dpToPxFloat(10f)
) {
    val baseStyle: HomeBaseStyle
        get() = homeBaseStyle

    val iconResource: Int
        get() = resImgNoImage

    val bgResource: Int
        get() = resButtonBg

    val bgShadowResource: Int
        get() = backgroundShadow
}
