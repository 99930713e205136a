package com.dalnevan.appPattern.fcm

import android.content.Context
import com.dalnevan.common.helper.PreferencesHelper

/** Keeps the ids of the notifications posted for the SDKs' pushes (comma-separated, oldest first). */
object SdkPushNotificationHelper {

    private const val KEY_SDK_PUSH_HISTORY = "SDK_PUSH_NOTIFICATION_HISTORY"

    fun saveSdkPushHistory(context: Context, notificationId: Int) {
        val history = PreferencesHelper.readString(context, KEY_SDK_PUSH_HISTORY, "").orEmpty()
        PreferencesHelper.writeString(context, KEY_SDK_PUSH_HISTORY,
            if (history.isEmpty()) notificationId.toString() else "$history,$notificationId")
    }
}
