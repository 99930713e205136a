/*
 * Decides whether the medical interview should be shown, re-evaluating whenever the festival info,
 * the end time of its last event or the status-change signal emits. Each evaluation collects a
 * server timestamp: Loading marks a start time, Success corrects the server time by the elapsed
 * delay and compares it with a window opening some days before the festival start and closing at
 * its end or last event's end. The outcome is persisted, a named work request is scheduled or
 * cancelled, and the view model is updated. On Failure the last persisted flag is reused. The
 * empty collectLatest only keeps the combined flow collected.
 */
package com.dalnevan.home.viewModels

import android.os.SystemClock

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.repository.lottery.data.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class MedicalInterviewTimeCheckCoroutine(
    private val viewModel: HomeViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        //Using combine to combine values from multiple flows.
        combine(
            viewModel.fesInfo,
            viewModel.endTimeOfLastEventInFes,
            viewModel.medicalInterviewStatusChange
        ) { fesInfoVal, endTimeOfLastEventInFesVal, medicalInterviewStatusChangeVal ->
            var timer = 0L
            // Shared by the Loading and Success branches of one timestamp collection.
            var isShowMedicalInterview = false

            DataMapper.getInstance().lotteryAction().getTimestamp().collect { timestampResult ->
                if (timestampResult is Result.Loading) {
                    // Uptime when the request began, read back on Success.
                    timer = SystemClock.elapsedRealtime()
                }
                if (timestampResult is Result.Success) {
                    // Check medical interview time with current time
                    var dateTimeStartCount = TimerUtils.getCurrentDay().time
                    // Turns the start mark into the elapsed delay, e.g. 300 ms.
                    timer = SystemClock.elapsedRealtime() - timer
                    // With a server time of 10:00:00 and a 300 ms delay, the count starts at
                    // 10:00:00.300; without it, the device's current day value stays.
                    timestampResult.data.result?.time?.let {
                        dateTimeStartCount = TimerUtils.getDateFromString(
                            it,
                            TimerUtils.FormatType.TYPE_16
                        )!!.time + timer
                    }
                    val dateStart =
                        TimerUtils.convertStringToDate(
                            fesInfoVal.startAt,
                            TimerUtils.FormatType.TYPE_16
                        )

                    LogUtils.d("numberOfDaysWillShowMI ${viewModel.numberOfDaysWillShowMI} ")
                    // Window opens numberOfDaysWillShowMI days before the start, e.g. start on the
                    // 10th with 3 days gives the 7th.
                    val dateStartWillShowInterviewTime =
                        TimerUtils.addDayByDate(dateStart, -(viewModel.numberOfDaysWillShowMI))
                    val dateStartWillShowInterviewTimeInMillis =
                        dateStartWillShowInterviewTime.time

                    val dateFinish = TimerUtils.convertStringToDate(
                        fesInfoVal.endAt,
                        TimerUtils.FormatType.TYPE_16
                    )

                    // Formats and reparses the current time so it is compared at TYPE_16
                    // precision.
                    val startCountString = TimerUtils.getDateTimeByMillis(
                        dateTimeStartCount,
                        TimerUtils.FormatType.TYPE_16
                    )
                    val startCount = TimerUtils.convertStringToDate(
                        startCountString,
                        TimerUtils.FormatType.TYPE_16
                    )

                    var dateFinishInterviewTimeInMillis = dateFinish.time

                    endTimeOfLastEventInFesVal?.let {
                        val dateEndTimeOfLastEventInFes = TimerUtils.convertStringToDate(
                            it,
                            TimerUtils.FormatType.TYPE_16
                        )
                        // The window closes at the last event's end instead when the festival ends
                        // before it or the current time is already past it.
                        if (dateFinish.before(dateEndTimeOfLastEventInFes)
                            || startCount.after(dateEndTimeOfLastEventInFes)) {
                            dateFinishInterviewTimeInMillis = dateEndTimeOfLastEventInFes.time
                        }
                    }

                    // Positive means the window has not opened yet; e.g. 2 hours ahead gives
                    // 7,200,000 ms.
                    val earlyTimeToStartMI: Long =
                        dateStartWillShowInterviewTimeInMillis - dateTimeStartCount
                    // Positive means the window is still open.
                    val lateTimeToStartMI: Long =
                        dateFinishInterviewTimeInMillis - dateTimeStartCount

                    if (earlyTimeToStartMI > 0) { // Case 1
                        isShowMedicalInterview = false
                        // Persisted so a later Failure can fall back on it.
                        MedicalInterviewSharedPreferences.preference(viewModel.context).medicalInterviewStatus =
                            isShowMedicalInterview
                        // Schedules work for when the window opens.
                        viewModel.startWorkManager(
                            earlyTimeToStartMI,
                            "medical_interview_work_name"
                        )
                    } else if (lateTimeToStartMI > 0) { // Case 2
                        isShowMedicalInterview = true
                        MedicalInterviewSharedPreferences.preference(viewModel.context).medicalInterviewStatus =
                            isShowMedicalInterview
                        // Schedules work for when the window closes.
                        viewModel.startWorkManager(
                            lateTimeToStartMI,
                            "medical_interview_work_name"
                        )
                    } else { // Case 3
                        // Window has passed, so no pending work is kept.
                        viewModel.cancelWorker("medical_interview_work_name")
                        isShowMedicalInterview = false
                        MedicalInterviewSharedPreferences.preference(viewModel.context).medicalInterviewStatus =
                            isShowMedicalInterview
                    }
                    // Runs after any of the three cases.
                    viewModel.updateMedicalInterviewStatus(isShowMedicalInterview)
                }
                if (timestampResult is Result.Failure) {
                    // Get the model value from shared preference
                    isShowMedicalInterview = MedicalInterviewSharedPreferences.preference(viewModel.context).medicalInterviewStatus
                    viewModel.updateMedicalInterviewStatus(isShowMedicalInterview)
                }
            }
        }.collectLatest {
        }
    }
}
