/*
 * Parses a date string in TimerUtils format TYPE_1 and re-formats it. It uses TYPE_8 when the
 * caller says the year matches the current one, and TYPE_19 otherwise.
 */
package com.dalnevan.timetable.helper

import com.dalnevan.common.utils.TimerUtils

class TimeConvertHelper {
    companion object {

        fun getConvertedDateToType18(dateText: String?, isInputYearSameCurrent: Boolean): String {
            val dateFromString = TimerUtils.getDateFromString(dateText, TimerUtils.FormatType.TYPE_1)
            return if (isInputYearSameCurrent){
                TimerUtils.convertStringFromDate(dateFromString, TimerUtils.FormatType.TYPE_8)
            } else {
                TimerUtils.convertStringFromDate(dateFromString, TimerUtils.FormatType.TYPE_19)
            }
        }
    }
}
