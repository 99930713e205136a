package com.cyrifen.stamprally.beacon

/** The opened stamp point: told when its beacon is near enough to check in. */
interface IPointListener {
    fun onUpdatePoint(canCheckIn: Boolean)
}
