package com.cyrifen.lottery.util

import android.content.Context

/** The coupon SDK's stored settings: the device id the coupon server knows this device by. */
class SPUtils(context: Context) {
    private val prefs = context.getSharedPreferences("epfl_prefs", Context.MODE_PRIVATE)

    var deviceId: String?
        get() = prefs.getString(KEY_DEVICE_ID, null)
        set(value) = prefs.edit().putString(KEY_DEVICE_ID, value).apply()

    companion object {
        private const val KEY_DEVICE_ID = "device_id"
    }
}
