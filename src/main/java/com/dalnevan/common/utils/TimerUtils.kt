package com.dalnevan.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date and time helpers on the festival's text formats ("yyyy-MM-dd HH:mm:ss" stamps,
 * "yyyy-MM-dd" performance dates, "HH:mm" start times that may pass 24:00).
 * Holds the members the data layer calls; other parts add theirs.
 */
object TimerUtils {

    enum class FormatType(val pattern: String) {
        TYPE_1("yyyy-MM-dd"),
        TYPE_8("M/d (E)"),
        TYPE_16("yyyy-MM-dd HH:mm:ss"),
        TYPE_19("yyyy/M/d (E)"),
        TYPE_14("yyyy/M/d (E)"),
        TYPE_23("M/d (E)"),
        TYPE_24("yyyy/MM/dd HH:mm:ss")
    }

    private const val PERFORMANCE_DATE = "yyyy-MM-dd"

    fun getTimeCurrentMillis(): Long = System.currentTimeMillis()

    /** The date the text gives in that format; the epoch start when the text is missing or empty (a time not loaded yet). */
    fun convertStringToDate(date: String?, formatType: FormatType): Date =
        date?.takeIf { it.isNotEmpty() }?.let { SimpleDateFormat(formatType.pattern, Locale.US).parse(it) } ?: Date(0)

    fun convertStringToCalendar(date: String?, formatType: FormatType): Calendar =
        Calendar.getInstance().apply { time = convertStringToDate(date, formatType) }

    /** The date the text gives in that format, or null when it is missing or does not parse. */
    fun getDateFromString(date: String?, formatType: FormatType): Date? =
        try {
            date?.let { SimpleDateFormat(formatType.pattern, Locale.US).parse(it) }
        } catch (e: java.text.ParseException) {
            null
        }

    /** The date as text in that format (day names in Japanese); "" for a missing date. */
    fun convertStringFromDate(date: Date?, formatType: FormatType): String =
        date?.let { SimpleDateFormat(formatType.pattern, Locale.JAPAN).format(it) } ?: ""

    fun convertCalendarToString(calendar: Calendar, formatType: FormatType): String =
        convertStringFromDate(calendar.time, formatType)

    fun getTimeInMillis(date: String?, formatType: FormatType): Long =
        convertStringToDate(date, formatType).time

    /** Now. */
    fun getCurrentDate(): Calendar = Calendar.getInstance()

    /** Today at 00:00:00.000. */
    fun getCurrentCalendarYYYYMMDD(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** An "H:m" slot time as "HH:mm", hours past midnight kept (25:30); "" when it does not parse. */
    fun getTimeOver24(time: String?): String {
        val parts = time?.split(":") ?: return ""
        val hour = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return ""
        val minute = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: return ""
        return String.format(Locale.US, "%02d:%02d", hour, minute)
    }

    /** Now, as a date. */
    fun getCurrentDay(): Date = Date(getTimeCurrentMillis())

    /** The start of the performance day. */
    fun convertPerformanceDate(performanceDate: String): Date =
        SimpleDateFormat(PERFORMANCE_DATE, Locale.US).parse(performanceDate) ?: Date(0)

    fun addDays(date: Date, days: Int): Date =
        Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_MONTH, days)
        }.time

    fun addDayByDate(date: Date, days: Int): Date = addDays(date, days)

    /** Whether the date falls on today. */
    fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        val day = Calendar.getInstance().apply { time = date }
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
    }

    /** The hour of an "H:mm" slot time, past 23 for times after midnight (25:30 gives 25); 0 when it does not parse. */
    fun getHourFromString(time: String?): Int =
        time?.split(":")?.getOrNull(0)?.trim()?.toIntOrNull() ?: 0

    /** An "H:mm" slot time as milliseconds from the start of its performance day (25:30 is past a day); 0 when it does not parse. */
    fun getTimeInMillis(time: String?): Long {
        val parts = time?.split(":") ?: return 0
        val hour = parts.getOrNull(0)?.trim()?.toLongOrNull() ?: return 0
        val minute = parts.getOrNull(1)?.trim()?.toLongOrNull() ?: 0
        return (hour * 60 + minute) * 60 * 1000
    }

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

    fun getTimeZone(id: String): TimeZone = TimeZone.getTimeZone(id)

    /** Now, on the clock of that time zone. */
    fun getCurrentDateWithTimeZone(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone)

    fun getDateTimeByMillis(timeMillis: Long, formatType: FormatType): String =
        SimpleDateFormat(formatType.pattern, Locale.getDefault()).format(Date(timeMillis))

    fun getDateTimeByMillisWithTimeZoneAndLocale(timeMillis: Long, formatType: FormatType, timeZone: TimeZone, locale: Locale): String =
        SimpleDateFormat(formatType.pattern, locale).apply { this.timeZone = timeZone }.format(Date(timeMillis))

    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Now, as milliseconds from today's 00:00 (the frame of getTimeStartMili). */
    fun getTimeCurrentMilli(): Long =
        getTimeCurrentMillis() - getCurrentCalendarYYYYMMDD().timeInMillis

    /** An "H:mm" start plus addMinute, as milliseconds from the start of the performance day. */
    fun getTimeStartMili(startAt: String?, addMinute: Int): Long =
        getTimeInMillis(startAt) + addMinute * 60_000L

    /** The end ("HH:mm", hours past 24 kept) of a performance starting at startAt lasting lifetimeMinute. */
    fun getTimeEndEvent(startAt: String?, lifetimeMinute: Int): String {
        val minutes = getTimeStartMili(startAt, lifetimeMinute) / 60_000L
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60)
    }
}
