package com.dalnevan.app

import android.app.Application
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.styles.models.ColorStyle
import com.dalnevan.style_center.styles.models.DimenStyle
import com.dalnevan.style_center.styles.models.ResourceStyle

/**
 * The app process: it applies the app's style before any screen reads it, and tells the
 * festival ids the app serves and whether the coupon lottery is on.
 */
class AppApplication : Application() {

    /** The coupon lottery SDK takes deep links only while this is on. */
    val isEnableLottery: Boolean = AppConfigs.ENABLE_LOTTERY

    /** The festivals the app serves; pushes for any other festival are dropped. */
    val listIdentifies: List<String> = listOf(
        FesIdentify.FES_IDENTIFY_2019,
        FesIdentify.FES_IDENTIFY_2020,
        FesIdentify.FES_IDENTIFY_2021
    )

    override fun onCreate() {
        super.onCreate()
        StyleCenter.getInstance().applyStyle(ColorStyle.default(), ResourceStyle(), DimenStyle())
    }
}
