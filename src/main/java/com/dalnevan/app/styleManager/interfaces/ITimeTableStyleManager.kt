package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.timetable.styles.TimeTableCompStyle

/** Gives the time table screen its style. */
interface ITimeTableStyleManager {
    fun getTimeTableStyle(): TimeTableCompStyle
}
