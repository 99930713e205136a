package com.cyrifen.stamprally.core.model.entity

import java.util.Date

/** The last push made for an externally registered beacon region (table beacon_notifications). */
data class BeaconNotification(
    val uniqueid: String,
    val uuid: String,
    val major: String,
    val minor: String,
    val updatedAt: Date
)
