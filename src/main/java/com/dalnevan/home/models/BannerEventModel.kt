package com.dalnevan.home.models

import com.dalnevan.home.style.HomeBannerEventStyle

/**
 * One event banner: its name (imageUrl), picture (caption) and where it leads (a URL when link is
 * 1, else an app screen code).
 */
data class BannerEventModel(
    var itemStyle: HomeBannerEventStyle,
    var id: String,
    var imageUrl: String,
    var transitionUrl: String,
    var transitionAppScreen: String,
    var link: Int,
    var order: Int,
    var caption: String
) {
    val homeBannerEventStyle: HomeBannerEventStyle
        get() = itemStyle

    /** The banner's picture: the collector hands the server's icon URL in as the caption. */
    val icon: String
        get() = caption

    val transition_url: String
        get() = transitionUrl

    val transition_app_screen: String
        get() = transitionAppScreen

    val is_used_url: Int
        get() = link
}
