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

    /**
     * The 2020 festival config's banner: its height, the picture shown when a banner has none
     * (layoutBackgroundResource), its shadow and its frame (layoutFgResource). The corner radii
     * come from the banner's own drawables.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        layoutHeight: Int, layoutBackgroundResource: Int, layoutShadowResId: Int,
        layoutBackgroundCornerRadius: Float, layoutShadowCornerRadius: Int, layoutFgResource: Int
    ) : this(
        height = layoutHeight, resImgNoImage = layoutBackgroundResource,
        backgroundShadow = layoutShadowResId, resButtonBg = layoutFgResource
    )

    val baseStyle: HomeBaseStyle
        get() = homeBaseStyle

    val iconResource: Int
        get() = resImgNoImage

    val bgResource: Int
        get() = resButtonBg

    val bgShadowResource: Int
        get() = backgroundShadow
}
