/*
 * Supplies the current date as a Calendar from TimerUtils.getCurrentDate, passing no time zone.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.common.utils.TimerUtils
import java.util.Calendar

internal object HomeViewModelCalendarWithTimeZone : () -> Calendar {
    override fun invoke(): Calendar {
        return TimerUtils.getCurrentDate()
    }
}
