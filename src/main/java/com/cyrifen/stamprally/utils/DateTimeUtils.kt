package com.cyrifen.stamprally.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /** Format of the server's and the database's date-times; it sorts as text. */
    val COMMON_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)

    object DatePattern {
        const val TOKEN_TIME = "yyyyMMddHHmmss"
    }
}

fun Date.toString(pattern: String): String = SimpleDateFormat(pattern, Locale.JAPAN).format(this)

/** start <= now <= finish */
fun inRangeDate(now: Date, start: Date, finish: Date): Boolean = !now.before(start) && !now.after(finish)

/** The range has not started yet. */
fun beforeRangeDate(now: Date, start: Date, finish: Date): Boolean = now.before(start)

/** The range is over. */
fun afterRangeDate(now: Date, start: Date, finish: Date): Boolean = now.after(finish)

/** True when a finish time is known and this date is past it. */
fun Date.afterFinishDate(finishDate: Date?): Boolean = finishDate != null && this.after(finishDate)

@JvmName("isAfterFinishDate")
fun afterFinishDate(currentDate: Date, finishDate: Date?): Boolean = currentDate.afterFinishDate(finishDate)
