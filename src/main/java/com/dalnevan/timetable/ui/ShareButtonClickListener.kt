/*
 * Share button handler: it delays re-enabling the tapped view, shows a sharing loader, asks the
 * fragment to capture the timetable into the share frame, and when the bitmap comes back shows it
 * in an image view, hands it to a share intent with a caption, then hides the loader.
 */
package com.dalnevan.timetable.ui

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.dalnevan.common.utils.BitmapUtils
import com.dalnevan.common.utils.ViewUtils
import com.dalnevan.timetable.R

/**
 * 時間割部分の共有ボタンのリスナ
 *
 * @property fragment  フラグメント
 */
internal class ShareButtonClickListener(private val fragment: TimeTableFragment) : View.OnClickListener {

    /**
     * 共有ボタンの処理
     *
     * @param it View
     */
    override fun onClick(it: View?) {
        // A null view makes the click a no-op, so no loader is shown.
        it?.let {
            ViewUtils.delayEnableViewAfterTouch(it)
            fragment.listener?.showLoadingSharing()
            // The false first argument separates this path from onClickApplyLottery in
            // TimeTableViewListener, which passes true and stores the image instead of sharing it.
            fragment.handleShareTimeTable(
                false, R.id.timetable_share_frame_layout,
                fragment.binding?.fragmentTimetableRelativeContainer as ViewGroup?,
                object : ITakeTimeTableViewSlotListener {
                    override fun returnTimeTableViewSlot(image: Bitmap?) {
                        fragment.binding?.timetableShareImageViewTest?.setImageBitmap(image)
                        // The caption comes from the string resource id held in
                        // sharingTimetableTextContent; with no context the caption is an empty
                        // string.
                        BitmapUtils.shareBitmapToIntent(
                            fragment.context,
                            image,
                            fragment.context?.getString(fragment.viewModel.sharingTimetableTextContent.value ?: 0) ?: ""
                        )
                        // The loader is hidden after the share call whether or not image was null.
                        fragment.listener?.hideLoadingSharingFinish()
                    }
                }
            )
        }
    }
}
