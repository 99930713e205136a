/*
 * Turns a list of performance date strings into display labels, with "ALL" as the first entry. It
 * first checks whether every non-empty date falls in the current year, then formats each date with
 * one of two output formats chosen by that answer, so all labels share one format.
 */
package com.dalnevan.lineup.helpers

import com.dalnevan.common.utils.TimerUtils
import java.util.Calendar
import java.util.Date

fun isPerformanceDateSameCurrentYear(performanceDates: List<String>): Boolean {
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // Empty strings are skipped, so an empty list or a list of only blanks yields true; the first
    // date in another year returns false.
    performanceDates.forEach {
        if (it.isNotEmpty()) {
            val year = TimerUtils.convertStringToCalendar(it, TimerUtils.FormatType.TYPE_1).get(Calendar.YEAR)
            if (year != currentYear)
                return false
        }
    }
    return true
}

fun convertedPerformanceDate(dateText: String, isInputYearSameCurrent: Boolean): String {
    val date = TimerUtils.getDateFromString(dateText, TimerUtils.FormatType.TYPE_1)
    // When parsing with TYPE_1 gives null, the input text comes back unchanged instead of a
    // formatted label.
    return date?.let<Date, String> {
        if (isInputYearSameCurrent)
            TimerUtils.convertStringFromDate(it, TimerUtils.FormatType.TYPE_8)
        else
            TimerUtils.convertStringFromDate(it, TimerUtils.FormatType.TYPE_19)
    } ?: dateText
}

fun getConvertedPerformanceDates(performanceDates: List<String>): List<String> {

    val listPerformanceDate = mutableListOf<String>()
    // "ALL" always comes first, so two non-empty dates give a three-item list.
    listPerformanceDate.add("ALL")

    val isInputYearSameCurrent = isPerformanceDateSameCurrentYear(performanceDates)

    performanceDates.forEach {
        if (it.isNotEmpty()) {
            val datePerfString = convertedPerformanceDate(it, isInputYearSameCurrent)
            if (datePerfString.isNotEmpty())
                listPerformanceDate.add(datePerfString)
        }
    }

    return listPerformanceDate
}
