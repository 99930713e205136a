package com.dalnevan.home.models

import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeBaseStyle

/** The event banner area: its box and the banners in the server's order. */
data class HomeBannerEventModel(
    var baseStyle: HomeBaseStyle,
    var banners: List<BannerEventModel>,
    override var type: Int = Home.BANNER_EVENT.type
) : HomeItemModel {
    val buttons: List<BannerEventModel>
        get() = banners
}
