package com.dalnevan.timetable.ui

import android.graphics.Bitmap

/**
 * Receives the captured image of the timetable (null when the capture failed).
 */
interface ITakeTimeTableViewSlotListener {
    fun returnTimeTableViewSlot(image: Bitmap?)
}
