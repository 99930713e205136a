/*
 * Observes the timetable list: on each change it refreshes the fragment's bottom sheet, then in
 * the view model's scope passes false to updateDoNotShowLoadNew and, after a 400 ms pause, rebinds
 * lottery statuses from listEventWithLotteryStatus.
 */
package com.dalnevan.timetable.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.TimeTable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * timetableデータ更新
 *
 * @property fragment フラグメント
 */
internal class TimeTableObserver<T>(private val fragment: TimeTableFragment) : Observer<List<TimeTable>> {
    /**
     * timetableデータ更新
     *
     * @param it List<TimeTable>
     */
    override fun onChanged(it: List<TimeTable>?) {
        // The list itself is ignored; any emission, including null, triggers the same work.
        fragment.checkUpdateBottomSheet()
        fragment.viewModel.viewModelScope.launch {
            DataMapper.lotteryAction().updateDoNotShowLoadNew(false)
            // The delay suspends without blocking; a second change within 400 ms launches another
            // coroutine, so rebinding can run twice.
            delay(400)
            fragment.viewModel.bindingDataToLotteryStatusChanged(
                fragment.viewModel.listEventWithLotteryStatus
            )

        }
    }
}
