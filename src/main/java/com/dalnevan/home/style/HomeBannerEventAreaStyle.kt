package com.dalnevan.home.style

/** The event banner area: its outer box and the style of each banner in it. */
data class HomeBannerEventAreaStyle(
    var homeBaseStyle: HomeBaseStyle = HomeBaseStyle(),
    var homeBannerEventStyle: HomeBannerEventStyle
) {
    val baseStyle: HomeBaseStyle
        get() = homeBaseStyle

    val itemStyle: HomeBannerEventStyle
        get() = homeBannerEventStyle
}
