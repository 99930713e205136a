package com.dalnevan.home.style

/** The event banner area: its outer box and the style of each banner in it. */
data class HomeBannerEventAreaStyle(
    var homeBaseStyle: HomeBaseStyle = HomeBaseStyle(),
    var homeBannerEventStyle: HomeBannerEventStyle
) {

    /** The 2020 festival config's banner area: the banners' style and the area's box. */
    constructor(bannerEventStyle: HomeBannerEventStyle, style: HomeBaseStyle) :
        this(homeBaseStyle = style, homeBannerEventStyle = bannerEventStyle)

    val baseStyle: HomeBaseStyle
        get() = homeBaseStyle

    val itemStyle: HomeBannerEventStyle
        get() = homeBannerEventStyle
}
