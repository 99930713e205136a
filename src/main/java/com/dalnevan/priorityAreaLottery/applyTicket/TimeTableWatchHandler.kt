/*
 * Logs whether a watch request for the given timetable event succeeded or failed, tagging the id,
 * which may print as null; other DataSource states are ignored.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.network.DataSource

internal class TimeTableWatchHandler(private val timeTableId: Int?) : Function1<DataSource<Event>, Unit> {
    override fun invoke(watchedData: DataSource<Event>) {
        if (watchedData is DataSource.Success) {
            LogUtils.d("LOTTERRY", "WATCHED Event $timeTableId")
        } else if (watchedData is DataSource.Error) {
            LogUtils.d("LOTTERRY", "NOT WATCHED Event $timeTableId")
        }
    }
}
