package com.dalnevan.map.view.mapContent.normalMode.mapCore

import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import java.util.Calendar

/**
 * Picks a stage's events by the time of day: the map shows today's performances only, and a
 * stage's pin, balloon and sheet rows follow those that have not ended yet.
 */
object HandlerStageEventCenter {

    /** Whether the event's performance day is today. */
    fun isToday(event: Event): Boolean {
        if (event.performanceDate.isBlank()) return false
        val today = TimerUtils.getTimeCurrentMillis().let { now ->
            Calendar.getInstance().apply {
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }
        return TimerUtils.convertPerformanceDate(event.performanceDate).time == today
    }

    /** The stage's events of today, cancelled ones included. */
    fun filterTodayEventsOf(stage: Stage): List<Event> = stage.events.orEmpty().filter { isToday(it) }

    /** Today's events of the stage that are not cancelled and have not ended. */
    fun filterEventActiveOf(stage: Stage): List<Event> = filterTodayEventsOf(stage).filter {
        !it.isCancelled && TimerUtils.isEventValid(it.performanceDate, it.startAt, it.lifetimeMinute)
    }

    /** Each stage with its events of today; stages with none are left out. */
    fun filterTodayEvents(stages: List<Stage>): List<Pair<Stage, List<Event>>>? =
        stages.map { it to filterTodayEventsOf(it) }.filter { it.second.isNotEmpty() }
}
