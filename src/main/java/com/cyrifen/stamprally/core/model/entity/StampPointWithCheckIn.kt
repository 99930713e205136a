package com.cyrifen.stamprally.core.model.entity

/** A point of the rally in progress, with its rally and its check-in row (null when not checked in). */
data class StampPointWithCheckIn(
    val stampPoint: StampPoint,
    val stampRally: StampRally,
    val stampPointCheckIn: StampPointCheckIn?
)
