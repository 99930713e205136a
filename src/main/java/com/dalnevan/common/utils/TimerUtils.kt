package com.dalnevan.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time helpers on the festival's text formats ("yyyy-MM-dd HH:mm:ss" stamps,
 * "yyyy-MM-dd" performance dates, "HH:mm" start times that may pass 24:00).
 * Holds the members the data layer calls; other parts add theirs.
 */
object TimerUtils {

    enum class FormatType(val pattern: String) {
        TYPE_16("yyyy-MM-dd HH:mm:ss")
    }

    private const val PERFORMANCE_DATE = "yyyy-MM-dd"

    fun getTimeCurrentMillis(): Long = System.currentTimeMillis()

    fun convertStringToDate(value: String, type: FormatType): Date =
        SimpleDateFormat(type.pattern, Locale.US).parse(value) ?: Date(0)

    fun convertStringToCalendar(value: String, type: FormatType): Calendar =
        Calendar.getInstance().apply { time = convertStringToDate(value, type) }

    /** The start of the performance day. */
    fun convertPerformanceDate(performanceDate: String): Date =
        SimpleDateFormat(PERFORMANCE_DATE, Locale.US).parse(performanceDate) ?: Date(0)

    fun addDays(date: Date, days: Int): Date =
        Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_MONTH, days)
        }.time

    /** Whether the performance starting at "HH:mm" on that day and lasting that long has not ended. */
    fun isEventValid(performanceDate: String, startAt: String, lifetimeMinute: Int): Boolean {
        val parts = startAt.split(":")
        if (parts.size < 2) return false
        val hour = parts[0].toIntOrNull() ?: return false
        val minute = parts[1].toIntOrNull() ?: return false
        val end = Calendar.getInstance().apply {
            time = convertPerformanceDate(performanceDate)
            add(Calendar.MINUTE, hour * 60 + minute + lifetimeMinute)
        }
        return end.timeInMillis > getTimeCurrentMillis()
    }
}
