/*
 * Keeps the home button area in the view model in step with the home config and button info flows.
 * Each time either flow emits, once both have emitted at least once, the latest pair becomes
 * either a button model or a removal flag. The collector then adds or updates that item, or
 * removes it.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.home.helpers.getHomeButtonsV3
import com.dalnevan.home.helpers.getOutRectOfHomeButtonsV3
import com.dalnevan.home.helpers.getPaddingInfoOfHomeButtonsV3
import com.dalnevan.home.models.HomeButtonV3Model
import com.dalnevan.home.style.HomeDynamicButtonV3AreaStyle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun HomeViewModel.collectHoButton() {
    hoConfig.combine(buttonInfo) { config, buttons ->
        val homeDynamicButtonV3AreaStyle = config.hoButtonAreaStyle
        // All three must hold: the area is enabled, there is at least one button, and the style is
        // a V3 button area style; the type check also smart-casts the style for the fields below.
        if (config.hoButton
            && buttons.isNotEmpty()
            && homeDynamicButtonV3AreaStyle is HomeDynamicButtonV3AreaStyle
        ) {
            val homeButtonV3Model = HomeButtonV3Model(
                baseStyle = homeDynamicButtonV3AreaStyle.baseStyle,
                areaHeight = homeDynamicButtonV3AreaStyle.height,
                elevation = homeDynamicButtonV3AreaStyle.elevation,
                homeMainBackgroundResource = homeDynamicButtonV3AreaStyle.bgResource,
                backgroundShadowResource = homeDynamicButtonV3AreaStyle.bgShadowResource,
                backgroundShadowResourceBlur = homeDynamicButtonV3AreaStyle.bgShadowResourceBlur,
                homeButtonsV3 = buttons.getHomeButtonsV3(
                    homeDynamicButtonV3AreaStyle.hashButtons,
                    homeDynamicButtonV3AreaStyle.hashTitles
                ),
                paddings = buttons.getPaddingInfoOfHomeButtonsV3(homeDynamicButtonV3AreaStyle.hashPaddings),
                outRect = buttons.getOutRectOfHomeButtonsV3(homeDynamicButtonV3AreaStyle.hashOutRect)
            )
            return@combine true to homeButtonV3Model
        } else {
            return@combine false to null
        }
    }.collect {
        // The flag picks the branch; when it is true the second value is the model built above, so
        // the cast holds.
        if (it.first) {
            val homeButtonV3 = it.second as HomeButtonV3Model
            addItem(homeButtonV3)
            LogUtils.d("BigFish - getHoButton : add or update")
        } else {
            removeHomeButtonV3Model()
            LogUtils.d("BigFish - getHoButton : removed")
        }
    }
}
