package com.cyrifen.stamprally.manager

import java.util.Date

/**
 * When a beacon region of notification type [type] may push again: the beacon is within
 * [distance] metres and at least [interval] ms have passed since its last push.
 */
data class EpfsBeaconNotifyConfig(
    val type: String,
    val distance: Double,
    val interval: Long
) {
    fun canPushNotification(lastPushAt: Date, detectTime: Date, distance: Double): Boolean {
        return distance <= this.distance && detectTime.time - lastPushAt.time >= interval
    }
}
