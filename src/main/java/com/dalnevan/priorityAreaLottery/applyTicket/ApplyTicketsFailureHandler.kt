/*
 * Handles a failed apply-tickets request for the fragment held by the observer. It first clears
 * the loading state and the button spinner. It then tests the failure against a chain of
 * ErrorHandler checks in a fixed order, and only the first match runs. Each matched lottery case
 * shows a dialog whose buttons clear the cached time-slot image, refresh lottery statuses and
 * finish the activity, and some buttons first open another screen. An IO_EXCEPTION message shows a
 * network-error dialog instead, and any other failure shows an error dialog whose retry calls
 * applyTickets again.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import com.dalnevan.appPattern.R
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.models.api.lottery.ErrorCode
import com.dalnevan.dataMapper.models.api.lottery.ErrorHandler
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity

/**
 * Implemented as a function type so the observer can pass an instance directly as the onFailure
 * callback; the observer is kept only to reach its fragment.
 */
class ApplyTicketsFailureHandler(private val observer: ApplyTicketsResultObserver<*>) : (Result.Failure<EnterAndApplySerialResponse>) -> Unit {
    override fun invoke(result: Result.Failure<EnterAndApplySerialResponse>) {
        observer.fragment.apply {
            // Loading is cleared before any branch, so even the early return below leaves the
            // screen out of its loading state.
            shareViewModel.updateLoadingStatus(false)
            binding.btnNextToApplyLottery.showProgressBar(false)
            // A force-update error stops here, so none of the dialogs below are shown for it.
            if (isForceUpdateError(result)) return
            // The checks are exclusive and order-dependent: if a failure satisfied two predicates,
            // only the earlier branch would run.
            if (ErrorHandler.applyOnAWinTimeSlot(result)) {
                // The dialog is only built while the fragment has a context; with a null context
                // nothing is shown and the activity is not finished.
                context?.let {
                    showMessageWithPositiveButtonAndCallBack(
                        context = it,
                        title = getString(R.string.lottery_dialog_error_title_won),
                        message = getString(R.string.lottery_dialog_error_message_won),
                        positiveId = com.dalnevan.common.R.string.dialog_btn_ok,
                        listener = object : DialogCenter.IDialogListener {
                            override fun onOkClicked() {
                                // Each closing path clears the cached image first, then refreshes
                                // statuses, then finishes the activity.
                                DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                                shareViewModel.updateLotteryStatuses()
                                requireActivity().finish()
                            }
                        }
                    )
                }
            } else if (ErrorHandler.applyOnAOverlapTimeSlot(result)) {
                // Positive and negative callbacks are passed positionally here, in that order.
                showErrorDialog(
                    getString(R.string.lottery_dialog_error_title_applied),
                    getString(R.string.lottery_dialog_error_message_applied),
                    positive = R.string.lottery_dialog_error_btn_positive_applied,
                    negative = R.string.lottery_dialog_error_btn_negative_applied,
                    {
                        // If lotterySaleId has no value, the positive button does nothing: no
                        // cache clear, no detail screen and no finish.
                        shareViewModel.lotterySaleId.value?.let { lotterySaleId ->
                            DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                            openLotteryApplicationDetailScreen(lotterySaleId)
                            shareViewModel.updateLotteryStatuses()
                            requireActivity().finish()
                        }
                    },
                    {
                        DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                        shareViewModel.updateLotteryStatuses()
                        requireActivity().finish()
                    }
                )

            } else if (ErrorHandler.reachMaximumApplyPerDate(result)) {
                // Unlike the branches above, the body text is the failure's own message rather
                // than a string resource.
                showErrorDialog(
                    getString(R.string.lottery_dialog_error_title_maximum_applied),
                    result.message,
                    positive = R.string.lottery_dialog_error_btn_positive_maximum_applied,
                    negative = R.string.lottery_dialog_error_btn_negative_maximum_applied,
                    {
                        // This block refreshes statuses before opening the detail screen, which is
                        // the reverse of the order used in the overlap and already-applied
                        // branches.
                        shareViewModel.lotterySaleId.value?.let { lotterySaleId ->
                            DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                            shareViewModel.updateLotteryStatuses()
                            openLotteryApplicationDetailScreen(lotterySaleId)
                            requireActivity().finish()
                        }
                    },
                    {
                        DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                        shareViewModel.updateLotteryStatuses()
                        requireActivity().finish()
                    }
                )
            } else if (ErrorHandler.applyOnAAppliedTimeSlot(result)) {
                context?.let {
                    // This dialog matches the overlap case in behaviour, but it is guarded by a
                    // context check and uses named callback arguments.
                    showErrorDialog(
                        title = getString(R.string.lottery_dialog_error_title_apply),
                        message = getString(R.string.lottery_dialog_error_message_already_applied),
                        positive = R.string.lottery_dialog_error_btn_application_list,
                        negative = R.string.lottery_dialog_error_btn_close,
                        positiveCallback = {
                            shareViewModel.lotterySaleId.value?.let { lotterySaleId ->
                                DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                                // This runs only when lotterySaleId has a value, as in the earlier
                                // positive callbacks.
                                openLotteryApplicationDetailScreen(lotterySaleId)
                                shareViewModel.updateLotteryStatuses()
                                requireActivity().finish()
                            }
                        },
                        negativeCallback = {
                            DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                            shareViewModel.updateLotteryStatuses()
                            requireActivity().finish()
                        }
                    )
                }
            } else if (ErrorHandler.applyOnAWonTimeSlot(result)) {
                context?.let {
                    showErrorDialog(
                        title = getString(R.string.lottery_dialog_error_title_winner),
                        message = getString(R.string.lottery_dialog_error_message_winner),
                        positive = R.string.lottery_dialog_error_btn_coupon_list,
                        negative = R.string.lottery_dialog_error_btn_close,
                        positiveCallback = {
                            DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                            BaseLotteryAuthenticationActivity.iAppPatternLotteryAction?.let { lotteryAction ->
                                val lotteryTimeTableId = viewModel?.lotteryTimeTableId?.value ?: 0
                                // When viewModel or its lotteryTimeTableId is null, 0 is passed.
                                // When iAppPatternLotteryAction is null this call is skipped, but
                                // statuses are still refreshed and the activity finished.
                                lotteryAction.openNumberedTicket(lotteryTimeTableId)
                            }
                            shareViewModel.updateLotteryStatuses()
                            requireActivity().finish()
                        },
                        negativeCallback = {
                            DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                            shareViewModel.updateLotteryStatuses()
                            requireActivity().finish()
                        }
                    )
                }
            } else if (ErrorHandler.applyOnAInvalidTimeSlot(result)) {
                context?.let {
                    // An invalid time slot pairs a generic error title with the failure's own
                    // message, and has a single OK button.
                    showMessageWithPositiveButtonAndCallBack(
                        context = it,
                        title = getString(R.string.lottery_dialog_error_title),
                        message = result.message,
                        positiveId = com.dalnevan.common.R.string.dialog_btn_ok,
                        listener = object : DialogCenter.IDialogListener {
                            override fun onOkClicked() {
                                DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                                shareViewModel.updateLotteryStatuses()
                                requireActivity().finish()
                            }
                        }
                    )
                }
            } else if (ErrorHandler.badRequestWith400ErrorCode(result)) {
                context?.let {
                    // A 400 bad request shows only the failure's message, with no title, before
                    // the same close path.
                    showMessageWithPositiveButtonAndCallBack(
                        context = it,
                        title = null,
                        message = result.message,
                        positiveId = com.dalnevan.common.R.string.dialog_btn_ok,
                        listener = object : DialogCenter.IDialogListener {
                            override fun onOkClicked() {
                                DataMapper.lotteryAction().setCurrentTimeSlotImageGeneratedForLotterySale(null) // delete image cache
                                shareViewModel.updateLotteryStatuses()
                                requireActivity().finish()
                            }
                        }
                    )
                }
            } else if (result.message == ErrorCode.IO_EXCEPTION) {
                // A network failure is recognised by comparing the message with
                // ErrorCode.IO_EXCEPTION. This dialog has no callback, so the cache is not cleared
                // and the activity stays open.
                observer.fragment.context?.let {
                    val style = DialogStyle()
                    DialogCenter.showNetWorkErrorMessage(it, null, style)
                }
            } else {
                // This is the fallback for every failure not matched above; retry calls the
                // fragment's applyTickets again instead of closing the screen.
                showErrorDialog(
                    null,
                    result.message,
                    object : ICommonErrorListener {
                        override fun onClickRetry() {
                            applyTickets()
                        }

                    }
                )
            }
        }

    }

}
