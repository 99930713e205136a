package com.dalnevan.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Day counts between the server's timestamps and now. */
object DateTimeUtils {

    private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val SERVER_DATE = "yyyy-MM-dd"

    /**
     * Whole days from the timestamp ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") to now: 0 for today's,
     * 180 for one 180 days old. A missing or unreadable timestamp counts as endlessly old.
     */
    fun calculateNoOfLastDays(dateTime: String?): Long {
        val time = parse(dateTime, SERVER_DATE_TIME) ?: parse(dateTime, SERVER_DATE) ?: return Long.MAX_VALUE
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time)
    }

    /** A performance date ("yyyy-MM-dd", a time may follow) as the month, day and weekday: "7/24 (土)"; "" when unreadable. */
    fun getDateAndMonthFormattedWithDay(date: String): String =
        TimerUtils.convertStringFromDate(
            TimerUtils.getDateFromString(date, TimerUtils.FormatType.TYPE_1), TimerUtils.FormatType.TYPE_8
        )

    /** The timestamp read with the pattern; null when missing or unreadable. */
    fun parseStringToDate(value: String?, pattern: String): java.util.Date? = parse(value, pattern)?.let { java.util.Date(it) }

    private fun parse(value: String?, pattern: String): Long? =
        try {
            value?.let { SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(it)?.time }
        } catch (e: ParseException) {
            null
        }

    /**
     * A performance's start ("HH:mm", hours past 24 for the night after) as milliseconds from the
     * start of its performance day, so performances sort by start; 0 when it does not parse.
     */
    fun getEventTimeMilisecond(startAt: String?): Long {
        val parts = startAt?.split(":") ?: return 0L
        val hour = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return 0L
        val minute = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: return 0L
        return TimeUnit.MINUTES.toMillis(hour * 60L + minute)
    }

    /** The parts of a "yyyy-MM-dd" date (a time may follow) for the lottery's ticket rows; "" when unreadable. */
    fun getYearFromStringDate(date: String): String = datePart(date, "yyyy")

    fun getMothFromStringDate(date: String): String = datePart(date, "M")

    fun getDayFromStringDate(date: String): String = datePart(date, "d")

    /** The weekday in parentheses, as the timetable shows it: "(土)". */
    fun getDateOfWeekFromStringDate(date: String): String = datePart(date, "(E)")

    private fun datePart(date: String, pattern: String): String =
        parse(date.take(SERVER_DATE.length), SERVER_DATE)?.let { SimpleDateFormat(pattern, Locale.JAPAN).format(it) } ?: ""
}

