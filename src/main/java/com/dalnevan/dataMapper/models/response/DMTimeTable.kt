/*
 * Holds one timetable slot decoded by Moshi from snake_case JSON, plus lottery fields that are
 * assigned after construction. The lottery status is kept as text and turned back into a
 * LotteryTimeTableStatus by matching enum names, falling back to NONE. Start and end times are
 * rendered as zero-padded "HH:mm" strings from the hour, minute and duration fields.
 */
package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.datasource.LotteryApplicationStatus
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.squareup.moshi.Json

import java.util.Comparator

data class DMTimeTable(
    @Json(name = "id") var id: Int,
    @Json(name = "performance_date") var performanceDate: String,
    @Json(name = "stage_id") var stageId: Int,
    @Json(name = "start_at_hour") var startAtHour: Int,
    @Json(name = "start_at_minute") var startAtMinute: Int,
    @Json(name = "lifetime_minute") var lifetimeMinute: Int,
    @Json(name = "is_cancelled") var cancelled: Int,
    @Json(name = "artist_ids") var artistIds: List<Int>,
    var isWatched: Boolean = false) {
    /* 社内id */
    var uuid: Int = 0
    var venueIdentifier: String? = null

    /**
     * The JVM accessor names are changed so the property's generated getter does not clash with
     * getLotteryTimetableStatus(), which also takes no arguments but returns the enum.
     */
    @get:JvmName("getLotteryTimetableStatusText")
    @set:JvmName("setLotteryTimetableStatusText")
    var lotteryTimetableStatus: String? = null

    var lotteryApplicationStatus : LotteryApplicationStatus? = null
    var lotterySaleId: Int? = null

    /**
     * The comparator sorts ascending by performanceDate compared as a string, then by start hour,
     * then by start minute; stage and duration are ignored.
     */
    companion object {
        /**
         * Comparator to sort Events from next event to last event
         */
        val nextTimeTableComparator: Comparator<DMTimeTable> = Comparator { first, second ->
            compareValuesBy(first, second, { it.performanceDate }, { it.startAtHour }, { it.startAtMinute })
        }
    }

    /**
     * @return true if cancelled has a value equal to 1, otherwise false
     */
    fun isCancelled(): Boolean = (cancelled == 1)

    /**
     * Pads each part to two digits, so hour 9 and minute 5 give "09:05".
     */
    fun formatStartAt(): String {
        val hour = if (startAtHour < 10) "0${startAtHour }" else "$startAtHour"
        val minute = if (startAtMinute < 10) "0${startAtMinute }" else "$startAtMinute"
        return "$hour:$minute"
    }

    fun formatEndAt():String {
        // Minutes past 59 carry into the hour, but the hour never wraps at 24: a 22:50 start with
        // 90 minutes gives 140 minutes, so hour 24 and minute 20, "24:20".
        val endHour = startAtHour + (lifetimeMinute + startAtMinute) / 60
        val endMinute = (lifetimeMinute + startAtMinute) % 60
        val temHourStr = if (endHour < 10) "0${endHour }" else "$endHour"
        val temMinuteStr = if (endMinute < 10) "0${endMinute }" else "$endMinute"
        return "$temHourStr:$temMinuteStr"
    }

    private fun isWinLottery() = (lotteryTimetableStatus == LotteryTimeTableStatus.WIN.name)

    private fun isLoseLottery() = (lotteryTimetableStatus == LotteryTimeTableStatus.LOSE.name)

    private fun isBeforeLottery() = (lotteryTimetableStatus == LotteryTimeTableStatus.BEFORE_LOTTERY.name)

    private fun isCanCancelLottery() = (lotteryTimetableStatus == LotteryTimeTableStatus.CAN_CANCEL.name)

    private fun isWaitResultLottery() = (lotteryTimetableStatus == LotteryTimeTableStatus.WAIT_RESULT.name)

    fun isNoneLottery() = (lotteryTimetableStatus == LotteryTimeTableStatus.NONE.name)

    /**
     * Compares the stored text with each enum name in turn, case-sensitively; null or unrecognised
     * text yields NONE.
     */
    fun getLotteryTimetableStatus(): LotteryTimeTableStatus {
        return if (isWinLottery()) {
            LotteryTimeTableStatus.WIN
        } else if(isLoseLottery()) {
            LotteryTimeTableStatus.LOSE
        } else if (isBeforeLottery()) {
            LotteryTimeTableStatus.BEFORE_LOTTERY
        } else if (isCanCancelLottery()) {
            LotteryTimeTableStatus.CAN_CANCEL
        } else if (isWaitResultLottery()) {
            LotteryTimeTableStatus.WAIT_RESULT
        } else {
            LotteryTimeTableStatus.NONE
        }
    }
}
