package com.cyrifen.lottery.protocol

import android.app.Activity
import android.content.Intent
import com.cyrifen.lottery.ui.MainActivity
import com.cyrifen.lottery.widget.EpflStyle

/**
 * Entry of the coupon lottery SDK: the host passes events (a coupon deep link opens the coupon
 * screen), its style and the coupon server's address.
 */
object EpflManager {

    private var epflStyle = EpflStyle()

    /** Base URL of the coupon server, set by the host before the first coupon event. */
    var baseUrl: String = ""

    fun onEvent(activity: Activity, event: EpflEvent) {
        when (event) {
            is EpflEvent.CouponEvent -> {
                val intent = Intent(activity, MainActivity::class.java)
                    .putExtra(MainActivity.COUPON_EVENT, event)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        }
    }

    fun applyStyle(style: EpflStyle) {
        epflStyle = style
    }

    fun getEpflStyle(): EpflStyle = epflStyle
}
