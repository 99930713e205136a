package com.dalnevan.timetable.ui.core

/**
 * What a timetable page offers its fragment beyond being a view.
 */
interface TimeTableCoreProtocol {
    /** Stops the live time line and clears the drawn grid. */
    fun onDestroy()
}
