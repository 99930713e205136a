package com.dalnevan.appPattern.fcm

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How one kind of push is shown: its icon and colour, and the channel it is posted on. The
 * channel's id is notificationChannelId followed by notificationChannelUIDExt.
 */
data class PushNotificationStyle(
    val isFilterArtist: Boolean,
    val isFilterStage: Boolean,
    val filterScheduleList: List<Int>?,
    val filterArtistList: List<Int>?,
    @DrawableRes val smallIconApp: Int,
    val notificationChannelId: String,
    val notificationChannelName: String,
    val notificationChannelUIDExt: String,
    @ColorRes val defaultNotificationColor: Int
)
