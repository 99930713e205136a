/*
 * Extension helpers prepare lottery timetable data for display. They order artists so one with an
 * image leads, and format performance dates, choosing a shorter format when every date falls in
 * the current year. They also classify events as finished by comparing a timestamp with start time
 * plus lifetime. sortByEventValid relies on convertDataWithEventValidStatus first dropping details
 * without an event and setting isEventFinished, and it mutates the passed timetables in place.
 */
package com.dalnevan.lotteryDetail.extensions

import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.LotteryTimeTable
import com.dalnevan.dataMapper.models.LotteryTimeTableDetail
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Null gives an empty list. After sorting by id, the first artist with a non-blank image moves to
 * the front, and any other artist sharing its id is dropped.
 */
fun List<Artist>?.sortLotteryTimeBoxArtist(): List<Artist> {
    val sortArtists = (this ?: emptyList()).sortedBy {
        it.id
    }
    val artistRepresent = sortArtists.firstOrNull {
        !it.image.isNullOrBlank()
    }
    return if (artistRepresent != null) {
        listOf(artistRepresent).plus(sortArtists.filter {
            it.id != artistRepresent.id
        })
    } else {
        sortArtists
    }
}

/**
 * Details with no event or no performance date are skipped, so an empty list or one with no dates
 * yields true.
 */
fun List<LotteryTimeTableDetail>.isYearPerformanceDateSameCurrent(): Boolean {
    this.forEach {
        if (it.event?.performanceDate != null) {
            val date = TimerUtils.convertPerformanceDate(it.event.performanceDate)
            if (!date.isSameCurrentYear()) return false
        }
    }
    return true
}

fun List<LotteryTimeTable>.isPerformanceDateSameCurrentYear(): Boolean {
    this.forEach {
        val date = TimerUtils.convertPerformanceDate(it.performanceDate)
        if (!date.isSameCurrentYear()) return false
    }
    return true
}

fun Date.isSameCurrentYear(): Boolean {
    val calendar = Calendar.getInstance(Locale.JAPANESE)
    calendar.time = this
    // Only the year of this date is compared with the year of a default-locale calendar at call
    // time.
    return calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)

}

fun String.convertPerformanceDate(isInputYearSameCurrent : Boolean) : String {
    val date = TimerUtils.convertPerformanceDate(this)
    return if (isInputYearSameCurrent) {
        TimerUtils.convertStringFromDate(date, TimerUtils.FormatType.TYPE_23)
    } else {
        TimerUtils.convertStringFromDate(date, TimerUtils.FormatType.TYPE_14)
    }

}

fun Date.convertPerformanceDate(isInputYearSameCurrent : Boolean) : String {
    return if (isInputYearSameCurrent) {
        TimerUtils.convertStringFromDate(this, TimerUtils.FormatType.TYPE_23)
    } else {
        TimerUtils.convertStringFromDate(this, TimerUtils.FormatType.TYPE_14)
    }

}

fun List<LotteryTimeTable>.getConvertedPerformanceDates(): List<String> {
    val convertedPerformanceDates: MutableList<String> = mutableListOf()

    // One format is chosen for the whole list, so the dates stay consistent with each other.
    val isInputYearSameCurrent = isPerformanceDateSameCurrentYear()

    this.forEach {

        if (it.performanceDate.isNotEmpty()) {
            val convertedPerformanceDate = it.performanceDate.convertPerformanceDate(isInputYearSameCurrent)
            if (convertedPerformanceDate.isNotEmpty()) {
                convertedPerformanceDates.add(convertedPerformanceDate)
            }
        }
    }

    return convertedPerformanceDates
}


/**
 * Details without an event are removed before marking, so every remaining detail gets an
 * isEventFinished value.
 */
fun List<LotteryTimeTable>.convertDataWithEventValidStatus(currentTime: Long): List<LotteryTimeTable> {
    this.forEach { timeTable ->

        timeTable.lotteryDetails = timeTable.lotteryDetails.filterNot {
            it.event == null
        }

        timeTable.lotteryDetails.forEach { detail ->
            detail.isEventFinished = !detail.isEventValid(currentTime)
        }

    }
    // Timetables left with no details are dropped from the returned list, but the filtered tables
    // are still the caller's objects.
    return this.filterNot {
        it.lotteryDetails.isNullOrEmpty()
    }
}

fun List<LotteryTimeTable>.sortByEventValid(currentTime: Long): List<LotteryTimeTable> {
    val newList = this.convertDataWithEventValidStatus(currentTime)
    newList.forEach { timeTable ->
        val eventUpcoming = timeTable.lotteryDetails.filter {
            it.isEventFinished || it.event?.isCancelled == true
        }
        val eventFinished = timeTable.lotteryDetails.filter {
            !it.isEventFinished && it.event != null && !it.event.isCancelled
        }
        // Active, non-cancelled details come first and finished or cancelled ones last. Each group
        // keeps its order, and together they cover every detail because null events were removed
        // earlier.
        timeTable.lotteryDetails = eventFinished + eventUpcoming
    }
    return newList
}

fun LotteryTimeTableDetail.isEventValid(currentTime: Long): Boolean {
    val event = this.event ?: return false
    val performanceDate = event.performanceDate ?: return false

    val realPerformanceDate =
        performanceDate.replace(" 00:00:00", "")


    // For example, startAt "18:30" with lifetimeMinute 120 stays valid up to and including 20:30
    // on the performance date.
    return currentTime <= TimerUtils.getTimeInMillis(
        "$realPerformanceDate ${event.startAt}:00",
        TimerUtils.FormatType.TYPE_16
    ) + (event.lifetimeMinute * 60 * 1000)
}

fun Event.getRealPerformanceDateStart(): Date {
    val initialDate = TimerUtils.convertPerformanceDate(this.performanceDate)
    // An hour above 23, such as 24, moves the start to the next calendar day.
    return if (this.startAtHour > 23) {
        TimerUtils.addDays(initialDate, 1)
    } else {
        initialDate
    }
}

fun Event.getRealPerformanceDateEnd(): Date {

    val initialDate = TimerUtils.convertPerformanceDate(this.performanceDate)
    // Integer division is used here. For example, hour 22, minute 45 and lifetime 90 gives 22 +
    // 135/60 = 24, which is above 23, so exactly one day is added.
    return if (this.startAtHour + (this.lifetimeMinute + this.startAtMinute) / 60 > 23) {
        TimerUtils.addDays(initialDate, 1)
    } else {
        initialDate
    }
}
