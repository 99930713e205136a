@file:JvmName("DMTimeTableKt")

package com.dalnevan.dataMapper.models.response

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event

import java.util.Calendar
import java.util.Date

/**
 * Convert a DMTimeTable object to an Event object
 *
 * @param artists the list of artists that participate in the event
 * @param stage DMStage pass into parameter to get information for event
 * @param isWatched is an event marked has watched
 * @return the "result" Event object mapped
 */
fun DMTimeTable.convert(artists: List<Artist>?, stage: DMStage?, isWatched: Boolean): Event {
    // Both times come as "HH:mm" strings; the end may pass 24.
    val performStartAt = formatStartAt()
    val performEndAt = formatEndAt()

    val event = Event(
        id = id, performStartAt = performStartAt, performEndAt = performEndAt,
        lifetimeMinute = lifetimeMinute, isWatched = isWatched, stageName = stage?.name,
        stageId = stageId, performanceDate =  performanceDate, isCancelledEvent = isCancelled(),
        artists = artists, colorCode = stage?.colorCode, startAtHour = startAtHour,
        startAtMinute = startAtMinute, lotteryApplicationStatus = lotteryApplicationStatus,
        lotteryTimeTableStatus = getLotteryTimetableStatus(), lotterySaleId = lotterySaleId ?: -1
    )
    return event
}

fun DMTimeTable.getRealPerformanceDateEnd(): Date {
    val date = TimerUtils.convertPerformanceDate(performanceDate)
    LogUtils.d("LastEvent"," getRealPerformanceDateEnd " + date)
    // Same end-time arithmetic as formatEndAt. An hour past 23 moves to the next day.
    val endHour = startAtHour + (lifetimeMinute + startAtMinute) / 60
    val endMinute = (lifetimeMinute + startAtMinute) % 60
    // Only one day of overflow is handled. An endHour of 48 or more still adds over 24 hours to
    // the next date.
    if (endHour > 23) {
        val nextDate = TimerUtils.addDays(date, 1)
        LogUtils.d("LastEvent"," getRealPerformanceDateEnd " + nextDate)

        val calendar = Calendar.getInstance()
        calendar.time = nextDate
        val hour = endHour - 24
        // Calendar.HOUR is added as plain hours to the day's starting time, so for example 25:10
        // becomes next day plus 1 h 10 min.
        calendar.add(Calendar.HOUR, hour)
        calendar.add(Calendar.MINUTE, endMinute)
        LogUtils.d("LastEvent"," getRealPerformanceDateEnd " + calendar.time)

        return calendar.time
    }else {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.HOUR, endHour)
        calendar.add(Calendar.MINUTE, endMinute)
        LogUtils.d("LastEvent"," getRealPerformanceDateEnd " + calendar.time)

        return calendar.time
    }
}
