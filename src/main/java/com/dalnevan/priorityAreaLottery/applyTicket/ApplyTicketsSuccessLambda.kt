/*
 * Handles a successful apply-ticket response for the observer's fragment. It first resets the
 * loading state, the common error view and the button progress, then branches on the response's
 * isSuccessful flag. On success, an IO coroutine watches the shared timetable id and refreshes the
 * lottery timetable statuses, while a thanks dialog is shown alongside it. On failure, the
 * response data goes to showErrorInvalidOnUI.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import androidx.lifecycle.viewModelScope

import com.dalnevan.appPattern.R
import com.dalnevan.common.R as ECResR
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//Apply ticket success
internal class ApplyTicketsSuccessLambda(private val observer: ApplyTicketsResultObserver<*>)
    : (Result.Success<EnterAndApplySerialResponse>) -> Unit {
    /**
     * Result.Success only means a response arrived; whether the apply worked is decided by
     * data.isSuccessful below.
     */
    override fun invoke(it: Result.Success<EnterAndApplySerialResponse>) {
        observer.fragment.also { fragment ->
            fragment.shareViewModel.updateLoadingStatus(false)
            fragment.hideCommonErrorView()
            fragment.binding.btnNextToApplyLottery.showProgressBar(false)
            if (it.data.isSuccessful) {
                // The coroutine is bound to viewModelScope, so it is cancelled if the view model
                // is cleared, and the dialog below does not wait for it.
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // With no timetable id, watching and the per-event status update are skipped,
                    // but updateLotteryTimeTableStatuses still runs.
                    fragment.shareViewModel.lotterySaleTimetableId.value?.let { timetableId ->
                        // Start watching the timetable
                        DataMapper.getInstance().action().watchTimeTable(timetableId, true, TimeTableWatchHandler(timetableId))
                        // update to track this timetable id
                        DataMapper.getInstance().lotteryAction().updateLotteryTimeTableStatusForEvent(timetableId, LotteryTimeTableStatus.CAN_CANCEL, true)
                    }
                    // Update lottery time table status
                    DataMapper.getInstance().lotteryAction().updateLotteryTimeTableStatuses()
                }
                // If the fragment has no context, no dialog or navigation happens.
                fragment.context?.let {
                    fragment.showMessageWithPositiveButtonAndCallBack(it,
                            fragment.getString(R.string.ltr_txt_dialog_thanks_for_apply_ticket_title),
                            fragment.getString(R.string.ltr_txt_dialog_thanks_for_apply_ticket_des),
                            ECResR.string.dialog_btn_ok,
                            object : DialogCenter.IDialogListener {
                                override fun onOkClicked() {
                                    // Clear the bitmap
                                    DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null)
                                    // Navigation happens only after the user taps OK and the
                                    // stored image has been cleared.
                                    fragment.navigateBackToTT10(true)
                                }
                            })
                }

            } else {
                fragment.showErrorInvalidOnUI(it.data)
            }
        }
    }
}
