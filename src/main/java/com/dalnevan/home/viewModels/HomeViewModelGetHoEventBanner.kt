/*
 * Keeps the home event banner area in the view model in step with the home config and banner info
 * flows. On each combined emission the banners are mapped to banner models sharing one item style
 * and wrapped in an area model, or a removal flag is produced instead. The collector adds or
 * updates the item, or removes it.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.home.models.BannerEventModel
import com.dalnevan.home.models.HomeBannerEventModel
import com.dalnevan.home.style.HomeBannerEventAreaStyle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun HomeViewModel.collectHoEventBanner() {
    hoConfig.combine(bannerInfo) { config, banners ->
        val hoBannerEventAreaStyle = config.hoBannerEventAreaStyle
        // Shown only when enabled, with at least one banner and a banner event area style, which
        // the type check smart-casts.
        if (config.hoEventBanner && banners.isNotEmpty()
            && hoBannerEventAreaStyle is HomeBannerEventAreaStyle
        ) {
            val bannerItems = mutableListOf<BannerEventModel>()
            // Banners keep their incoming order; a null transition URL, transition screen or icon
            // becomes an empty string, and the image URL is taken from the name.
            banners.forEach {
                bannerItems.add(
                    BannerEventModel(
                        itemStyle = hoBannerEventAreaStyle.itemStyle,
                        id = it.id,
                        imageUrl = it.name,
                        transitionUrl = it.transitionUrl ?: "",
                        transitionAppScreen = it.transitionAppScreen ?: "",
                        link = it.used_url,
                        order = it.ordering,
                        caption = it.icon ?: ""
                    )
                )
            }
            val homeBannerEventModel = HomeBannerEventModel(
                baseStyle = hoBannerEventAreaStyle.baseStyle,
                banners = bannerItems
            )
            return@combine true to homeBannerEventModel
        } else {
            return@combine false to null
        }
    }.collect {
        if (it.first) {
            val model = it.second as HomeBannerEventModel
            addItem(model)
            LogUtils.d("BigFish - getHoEventBanner : add or update")
        } else {
            removeHomeBannerEventModel()
            LogUtils.d("BigFish - getHoEventBanner : removed")
        }
    }
}
