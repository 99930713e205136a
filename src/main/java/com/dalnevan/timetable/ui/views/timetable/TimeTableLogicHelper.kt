/*
 * Chooses the day page a pager opens on, formats day labels and finds events by id. Each TimeTable
 * is one day: its performanceDate is parsed with TYPE_1 and compared by exact millis with the
 * current date from TimerUtils. The list is treated as sorted by date, with its first and last
 * entries as bounds. getDirectPositionPager picks today's page but can step back through
 * checkEventHappenPreviousDay and happeningEventInPreviousDay. It does so while an event of the
 * previous day starting at hour 24 or later is still running. No mutable state is kept, and
 * results depend on the clock at call time.
 */
package com.dalnevan.timetable.ui.views.timetable

import android.text.TextUtils

import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.timetable.helper.TimeConvertHelper

import java.util.Calendar

class TimeTableLogicHelper {
    /**
     * Only before this hour can a page matching today fall back to the previous day in
     * checkEventHappenPreviousDay.
     */
    private val MAXIMUM_HOUR_NEXT_DAY = 8
    /**
     * One day is 86,400,000 ms, used to test whether a date is exactly the day before today.
     */
    val DAY_TIME_IN_MILLIS = 60 * 60 * 1000 * 24L
    private val DAY_IN_HOUR = 24

    /**
     * Null or empty input gives an empty string without calling the converter.
     */
    fun getPositionInputDate(date: String?, isInputYearSameCurrent: Boolean): String {
        return if (TextUtils.isEmpty(date)) {
            ""
        } else {
            TimeConvertHelper.getConvertedDateToType18(date, isInputYearSameCurrent)
        }
    }

    /**
     * A null or empty list gives true. Otherwise the result is false as soon as any day's year
     * differs from the current year.
     */
    fun checkInputYearSameCurrent(timeTables: List<TimeTable>?): Boolean {
        if (timeTables == null) return true
        for (timeTable in timeTables) {
            if (TimerUtils.convertStringToCalendar(
                    timeTable.performanceDate,
                    TimerUtils.FormatType.TYPE_1
                )
                    .get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * timeEvent is parsed with hour and minute zeroed. The result is the index of the first day
     * with exactly the same millis, and -1000 means no match, a null list or an empty timeEvent.
     */
    fun getPositionFromInput(timeTables: List<TimeTable>?, timeEvent: String?): Int {
        if (timeTables != null && !TextUtils.isEmpty(timeEvent)) {
            val min = TimerUtils.convertStringToCalendar(timeEvent, TimerUtils.FormatType.TYPE_16)
            min.set(Calendar.HOUR_OF_DAY, 0)
            min.set(Calendar.MINUTE, 0)
            for (i in timeTables.indices) {
                val timeSlot =
                    TimerUtils.convertStringToCalendar(
                        timeTables[i].performanceDate,
                        TimerUtils.FormatType.TYPE_1
                    )
                if (min.timeInMillis == timeSlot.timeInMillis) {
                    return i
                }
            }
        }
        return -1000
    }

    fun getPerformanceDateList(
        timeTables: List<TimeTable>,
        isInputYearSameCurrent: Boolean
    ): List<String> {
        val performanceDateList = mutableListOf<String>()
        timeTables.forEach {
            performanceDateList.add(
                TimeConvertHelper.getConvertedDateToType18(
                    it.performanceDate,
                    isInputYearSameCurrent
                )
            )
        }
        return performanceDateList
    }

    /**
     * Returns 0 up to the first day and the last index after the last day. Otherwise it returns
     * the page for today or the day around a gap, possibly stepping back one day. For days 1, 2
     * and 3, today 2 at 02:00 returns 0 if day 1 has an event starting "25:30" that lasts 60
     * minutes.
     */
    fun getDirectPositionPager(timeTables: List<TimeTable>?): Int {
        if (timeTables != null && timeTables.isNotEmpty()) {
            val todayCalendar = TimerUtils.getCurrentCalendarYYYYMMDD()
            val todayMillis = todayCalendar.timeInMillis
            val firstPerformanceDateCalendar = TimerUtils.convertStringToCalendar(
                timeTables[0].performanceDate,
                TimerUtils.FormatType.TYPE_1
            )
            if (todayMillis <= firstPerformanceDateCalendar.timeInMillis) {
                return 0
            }
            val lastPerformanceDateCalendar = TimerUtils.convertStringToCalendar(
                timeTables[timeTables.size - 1].performanceDate,
                TimerUtils.FormatType.TYPE_1
            )
            if (todayMillis > lastPerformanceDateCalendar.timeInMillis) {
                return timeTables.size - 1
            }
            // This is reached only with at least two days, since one day is caught by the first
            // check, so size - 2 is a valid index.
            if (todayMillis == lastPerformanceDateCalendar.timeInMillis) {
                return checkEventHappenPreviousDay(
                    timeTables.size - 1,
                    timeTables[timeTables.size - 2]
                )
            }
            for (i in 1 until timeTables.size) {
                val nextPerformanceDateCalendar = TimerUtils.convertStringToCalendar(
                    timeTables[i].performanceDate,
                    TimerUtils.FormatType.TYPE_1
                )
                val nextPerformanceDateMillis = nextPerformanceDateCalendar.timeInMillis
                val previousTimeTable = timeTables[i - 1]
                val previousPerformanceDateCalendar = TimerUtils.convertStringToCalendar(
                    previousTimeTable.performanceDate,
                    TimerUtils.FormatType.TYPE_1
                )
                val previousPerformanceDateMillis = previousPerformanceDateCalendar.timeInMillis

                if (todayMillis == nextPerformanceDateMillis) {
                    return checkEventHappenPreviousDay(i, previousTimeTable)
                } else if (previousPerformanceDateMillis + 1 <= todayMillis && nextPerformanceDateMillis > todayMillis) {
                    return if (happeningEventInPreviousDay(previousTimeTable)) {
                        i - 1
                    } else {
                        i
                    }
                }
            }

        }
        // Null or empty lists, and any date the loop does not place, open the first page.
        return 0
    }

    private fun happeningEventInPreviousDay(previousTimeTable: TimeTable): Boolean {
        val oneHourInMillis = 60 * 60 * 1000L
        val oneMinuteInMillis = 60 * 1000L
        val todayCalendar = TimerUtils.getCurrentCalendarYYYYMMDD()
        val todayMillis = todayCalendar.timeInMillis
        val previousPerformanceDateCalendar = TimerUtils.convertStringToCalendar(
            previousTimeTable.performanceDate,
            TimerUtils.FormatType.TYPE_1
        )
        // A day more than one day before today cannot have a running event.
        if (todayMillis > previousPerformanceDateCalendar.timeInMillis + DAY_TIME_IN_MILLIS) {
            return false
        }
        val stages = previousTimeTable.stages
        val stagesSize = stages?.size ?: 0
        for (indexStage in 0 until stagesSize) {
            val stage = previousTimeTable.stages?.get(indexStage)
            if (stage != null) {
                stage.events?.size?.let { eventSize ->
                    for (indexEvent in 0 until eventSize) {
                        val event = stage.events?.get(indexEvent)
                        // startAt must hold a two-digit hour at positions 0-1 and minutes at 3-4,
                        // as in "25:30". Other characters there make toInt throw.
                        if (event != null && !TextUtils.isEmpty(event.startAt) && event.startAt.length >= 5) {
                            val hourEvent = event.startAt.substring(0, 2).toInt()
                            val minuteEvent = event.startAt.substring(3, 5).toInt()

                            // Events starting at 24:00 or later belong to the early hours of the next day
                            if (hourEvent >= DAY_IN_HOUR) {
                                // The end time is counted from midnight. For "25:30" lasting 60
                                // minutes it is 1 h + 30 min + 60 min = 9,000,000 ms. At 02:10 the
                                // current count is 7,800,000 ms, so the event is still running.
                                val countTime =
                                    oneHourInMillis * (hourEvent - DAY_IN_HOUR) + (oneMinuteInMillis * minuteEvent) + event.lifetimeMinute * oneMinuteInMillis
                                val currentTime = TimerUtils.getCurrentDate()
                                val currentCountTime =
                                    currentTime.get(Calendar.HOUR_OF_DAY) * oneHourInMillis + currentTime.get(
                                        Calendar.MINUTE
                                    ) * oneMinuteInMillis
                                if (countTime >= currentCountTime) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns i - 1 only before MAXIMUM_HOUR_NEXT_DAY, when the previous day is exactly one day
     * before today and one of its late events is still running. At 08:00 or later it always
     * returns i.
     */
    private fun checkEventHappenPreviousDay(
        i: Int,
        previousTimeTable: TimeTable
    ): Int {
        val previousPerformanceDateCalendar = TimerUtils.convertStringToCalendar(
            previousTimeTable.performanceDate,
            TimerUtils.FormatType.TYPE_1
        )
        val previousPerformanceDateMillis = previousPerformanceDateCalendar.timeInMillis
        val todayCalendar = TimerUtils.getCurrentCalendarYYYYMMDD()
        val todayMillis = todayCalendar.timeInMillis
        val todayHour = TimerUtils.getCurrentDate().get(Calendar.HOUR_OF_DAY)
        if (todayHour < MAXIMUM_HOUR_NEXT_DAY && previousPerformanceDateMillis == todayMillis - DAY_TIME_IN_MILLIS && happeningEventInPreviousDay(
                previousTimeTable
            )
        ) {
            return i - 1
        }
        return i
    }

    /**
     * Searches days, stages and events in order for the first event whose eventId equals the given
     * id. The return inside the inline forEach leaves the whole function, and null or empty input
     * or no match gives null.
     */
    fun getEventInTimeTable(timeTables: List<TimeTable>?, eventId: Int?): Event? {
        if (timeTables == null || timeTables.isEmpty() || eventId == null) {
            return null
        }
        timeTables.forEach {
            if (it.stages == null) {
                return@forEach
            }
            it.stages?.forEach { stage ->
                if (stage.events == null) {
                    return@forEach
                }
                stage.events?.forEach { event ->
                    if (eventId == event.eventId) {
                        return event
                    }
                }
            }
        }
        return null
    }
}
