package com.dalnevan.timetable.ui.core

import com.dalnevan.common.utils.TimeTableUtil
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.TimeTable

/**
 * Finds the events a timetable page scrolls to.
 */
object TimeTableHelper {
    /** The event of the day that starts first (the first one listed when two start together). */
    fun getStartEvent(timeTable: TimeTable?): Event? {
        var first: Event? = null
        var firstStart = Int.MAX_VALUE
        timeTable?.stages?.forEach { stage ->
            stage.events?.forEach { event ->
                val start = TimeTableUtil.getTimeHHmmInMinute(event.startAt, 0)
                if (start != null && start < firstStart) {
                    firstStart = start
                    first = event
                }
            }
        }
        return first
    }

    /** The event of the day with the given id, or null. */
    fun getStartSelectedEvent(timeTable: TimeTable, eventId: Int): Event? {
        timeTable.stages?.forEach { stage ->
            stage.events?.forEach { event ->
                if (event.eventId == eventId) return event
            }
        }
        return null
    }
}
