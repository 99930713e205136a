/*
 * Extension functions that sort stamp rallies by comparing the current time with each rally's
 * parsed start and finish strings, and that flatten rallies into their stamp points. Each
 * classifier reads the clock once before iterating, so every rally is judged against the same
 * moment; the range tests come from inRangeDate, beforeRangeDate and afterRangeDate.
 */
package com.cyrifen.stamprally.core.data

import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.utils.DateTimeUtils
import com.cyrifen.stamprally.utils.afterRangeDate
import com.cyrifen.stamprally.utils.beforeRangeDate
import com.cyrifen.stamprally.utils.inRangeDate
import java.text.ParseException
import java.util.Calendar
import java.util.Locale

/**
 * Returns the first rally in list order whose period contains now, or null for an empty list or no
 * match; a null date field throws NullPointerException and a malformed one ParseException.
 */
@Throws(ParseException::class)
fun List<StampRally>.findInProgress(): StampRally? {
    val now = Calendar.getInstance(Locale.JAPANESE).time
    this.forEach {
        val start = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.startDatetime!!)
        val finish = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.finishDatetime!!)
        if (inRangeDate(now, start, finish)) {
            return it
        }
    }
    return null
}

fun List<StampRally>.inProgress(): List<StampRally> {
    val now = Calendar.getInstance(Locale.JAPANESE).time
    return this.filter {
        val start = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.startDatetime!!)
        val finish = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.finishDatetime!!)
        inRangeDate(now, start, finish)
    }
}

fun List<StampRally>.afterProgress(): List<StampRally> {
    val now = Calendar.getInstance(Locale.JAPANESE).time
    return this.filter {
        val start = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.startDatetime!!)
        val finish = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.finishDatetime!!)
        afterRangeDate(now, start, finish)
    }
}

fun List<StampRally>.beforeProgress(): List<StampRally> {
    val now = Calendar.getInstance(Locale.JAPANESE).time
    return this.filter {
        val start = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.startDatetime!!)
        val finish = DateTimeUtils.COMMON_DATE_FORMAT.parse(it.finishDatetime!!)
        beforeRangeDate(now, start, finish)
    }
}

/**
 * Sets each point's stampRallyId in place, so the returned points are the same objects the rallies
 * hold, now tagged with their parent's id.
 */
fun List<StampRally>.stampPoints(): List<StampPoint> {
    val points = mutableListOf<StampPoint>()
    this.forEach {
        points += it.stampPoints.map { p ->
            p.stampRallyId = it.id
            p
        }
    }
    return points
}
