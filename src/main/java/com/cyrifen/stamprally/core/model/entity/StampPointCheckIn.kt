package com.cyrifen.stamprally.core.model.entity

/**
 * A check-in recorded on this device (table stamp_point_check_in); id is "rallyId-pointId", the
 * same key as the point's row.
 */
data class StampPointCheckIn(
    val id: String,
    val stampPointId: String?,
    val stampRallyId: String?,
    val isChecked: Boolean,
    val time: String?
)
