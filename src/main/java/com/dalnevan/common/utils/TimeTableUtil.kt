package com.dalnevan.common.utils

import java.util.Calendar

/**
 * Time helpers of the timetable grid: a slot's "HH:mm" start (hours may pass 24:00, so 25:15 is
 * 01:15 of the next morning on the festival day's axis) as minutes or milliseconds from 00:00 of
 * the performance day, and whether a performance date is today.
 */
object TimeTableUtil {

    private const val MINUTES_PER_HOUR = 60
    private const val MILLIS_PER_MINUTE = 60_000L

    /**
     * Minutes from 00:00 of the performance day to [time] ("H:mm", hours past midnight go on)
     * plus [plusMinute] (the slot's lifetime gives its end); null when the time does not parse.
     */
    fun getTimeHHmmInMinute(time: String?, plusMinute: Int): Int? {
        val parts = time?.split(":") ?: return null
        if (parts.size < 2) return null
        val hour = parts[0].trim().toIntOrNull() ?: return null
        val minute = parts[1].trim().toIntOrNull() ?: return null
        return hour * MINUTES_PER_HOUR + minute + plusMinute
    }

    /** [getTimeHHmmInMinute] in milliseconds; 0 when the time does not parse. */
    fun getTimeHHmmInMillis(time: String?, plusMinute: Int): Long =
        (getTimeHHmmInMinute(time, plusMinute) ?: 0) * MILLIS_PER_MINUTE

    /** Whether the performance date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") is today's date. */
    fun isPerformanceToday(performanceDate: String?): Boolean {
        val date = TimerUtils.getDateFromString(performanceDate, TimerUtils.FormatType.TYPE_16)
            ?: TimerUtils.getDateFromString(performanceDate, TimerUtils.FormatType.TYPE_1)
            ?: return false
        val performance = Calendar.getInstance().apply { time = date }
        val today = TimerUtils.getCurrentDate()
        return performance.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            performance.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
