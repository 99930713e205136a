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

    private fun parse(value: String?, pattern: String): Long? =
        try {
            value?.let { SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(it)?.time }
        } catch (e: ParseException) {
            null
        }
}
