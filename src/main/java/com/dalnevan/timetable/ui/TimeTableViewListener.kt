/*
 * Routes the timetable view's callbacks to the fragment: playback, login and numbered-ticket taps
 * go to its listener, the lottery help opens a bottom sheet dialog, and applying to a lottery
 * captures the timetable image and stores it for the lottery sale.
 */
package com.dalnevan.timetable.ui

import android.graphics.Bitmap
import android.view.ViewGroup
import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.timetable.R
import com.dalnevan.timetable.ui.lotterymodal.LotteryDescriptionModalBottomSheetDialog

class TimeTableViewListener(private val fragment: TimeTableFragment) : ITimeTableView {
    override fun handlePlayMusic(artist: Artist?) {
        // Without network a network error dialog is shown; with network but a null artist nothing
        // happens.
        if (NetworkUtil.isNetworkAvailable(fragment.context)) {
            artist?.run {
                fragment.listener?.onClickedToOpenArtistPlayer(this.id)
            }
        } else {
            fragment.context?.let {
                DialogCenter.showNetWorkErrorMessage(it, null, DialogStyle())
            }
        }
    }

    override fun openPopupLoginFromTimeTable() {
        fragment.listener?.onClickedToOpenLoginPopup()
    }

    override fun onClickLotteryQA(lotterySaleId: Int) {
        // The dialog opens only when both ttCompStyle and its lottery description style are set;
        // otherwise the tap is ignored.
        fragment.ttCompStyle?.run {
            ttLotteryDescriptionModalStyle?.let {
                with(LotteryDescriptionModalBottomSheetDialog(it, lotterySaleId)) {
                    show(fragment.childFragmentManager, this::class.java.simpleName)
                    // The shown dialog is kept in bottomDialogSave, giving the fragment a
                    // reference to it.
                    fragment.bottomDialogSave = this
                }
            }
        }
    }

    override fun onClickApplyLottery(it: Event) {
        // Passing true selects the lottery variant of the capture.
        fragment.handleShareTimeTable(
            true,
            R.id.timetable_share_frame_layout,
            fragment.binding?.fragmentTimetableRelativeContainer as ViewGroup?,
            object : ITakeTimeTableViewSlotListener {
                override fun returnTimeTableViewSlot(image: Bitmap?) {
                    // A null image skips storing, but the loader is still hidden.
                    image?.let {
                        DataMapper.lotteryAction()
                            .setCurrentTimeSlotImageGeneratedForLotterySale(image)

                    }
                    fragment.listener?.hideLoadingSharingFinish()
                }
            }
        )
    }

    override fun onClickNumberedTicket(eventId: Int) {
        fragment.listener?.onClickNumberedTicket(eventId)
    }

}
