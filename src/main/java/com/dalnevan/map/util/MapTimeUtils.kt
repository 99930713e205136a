/*
 * Formats dates and event time ranges for map display. getTime wraps SimpleDateFormat and returns
 * an empty string for a null date. parseTimeEventFormat compares the performance date with today
 * through TimerUtils. It shows the start time for a later day, "Now" while the event is running,
 * and the start time otherwise.
 */
package com.dalnevan.map.util

import android.nfc.FormatException

import com.dalnevan.common.utils.TimerUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MapTimeUtils {
    /**
     * format date time with pattern, empty when date time is null
     */
    fun getTime(dateTime: Date?, pattern: String, locale: Locale = Locale.JAPAN): String {
        // Stays empty when dateTime is null or formatting throws FormatException.
        var dateString = ""
        try {
            if (dateTime != null) {
                // A new SimpleDateFormat is built per call because that class is not thread-safe
                // and must not be shared.
                dateString = SimpleDateFormat(pattern, locale).format(dateTime)
            }
        } catch (_: FormatException) {
            //ignore this error
        }
        return dateString
    }

    /**
     * parse time to type: Now - 00:00 | 00:00 - 00:00
     * if on next day coming => 24:00 - ...
     * @param startAt: 00:00
     * @param lifetimeMinute: 150
     * @return ex: 00:00 - 00:00. isShowEndTime: false: 00:00 -
     */
    fun parseTimeEventFormat(performanceDate: String, startAt: String, lifetimeMinute: Int,isShowEndTime: Boolean): String {
        val currentCalendarYYYYMMDD = TimerUtils.getCurrentCalendarYYYYMMDD()
        val calendar: Calendar =
            TimerUtils.convertStringToCalendar(
                performanceDate,
                TimerUtils.FormatType.TYPE_16
            )
        // A performance date later than today puts the event on a later day, so its start goes
        // through getTimeOver24. With isShowEndTime false, every branch still ends with the
        // separator, for example "Now - ".
        return if (currentCalendarYYYYMMDD.timeInMillis < calendar.timeInMillis) {
            //next day coming
            "${TimerUtils.getTimeOver24(startAt)} - ${if (isShowEndTime) TimerUtils.getTimeEndEvent(
                startAt,
                lifetimeMinute
            ) else ""}"
        } else {
            // "Now" is chosen only when the current time is after getTimeStartMili(startAt, 0) and
            // no later than getTimeStartMili(startAt, lifetimeMinute). Otherwise the start time is
            // shown.
            if (TimerUtils.getTimeCurrentMilli() > TimerUtils.getTimeStartMili(
                    startAt,
                    0
                ) && TimerUtils.getTimeCurrentMilli() <= TimerUtils.getTimeStartMili(
                    startAt,
                    lifetimeMinute
                )
            ) "Now - ${if (isShowEndTime) TimerUtils.getTimeEndEvent(startAt, lifetimeMinute) else ""}"
            else "${TimerUtils.getTimeOver24(startAt)} - ${if (isShowEndTime) TimerUtils.getTimeEndEvent(
                startAt,
                lifetimeMinute
            ) else ""}"
        }
    }

}
