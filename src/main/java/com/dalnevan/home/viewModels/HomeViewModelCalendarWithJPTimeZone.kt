/*
 * Supplies the current date as a Calendar in the Asia/Tokyo time zone, through TimerUtils.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.common.utils.TimerUtils
import java.util.Calendar

internal object HomeViewModelCalendarWithJPTimeZone : () -> Calendar {
    override fun invoke(): Calendar {
        return TimerUtils.getCurrentDateWithTimeZone(TimerUtils.getTimeZone("Asia/Tokyo"))
    }
}
