/*
 * Reacts to the temporary share view finishing measurement by scrolling it to capture the
 * timetable area and forwarding the bitmap to the given slot listener.
 */
package com.dalnevan.timetable.ui

import com.dalnevan.timetable.ui.core.shareview.TimeTableShareCaptureView

/**
 * シェア用に時間割を表示させる部分のリスナー
 *
 * @property fragment フラグメント
 * @property timeTableViewSlotListener キャプチャした画像を受け取るリスナー
 */
internal class ShareTimeTableCaptureListener(
    private val fragment: TimeTableFragment,
    private val timeTableViewSlotListener: ITakeTimeTableViewSlotListener
) : TimeTableShareCaptureView.ITimeTableShareCaptureView {

    /**
     * View が測定状態になったことを通知します。
     */
    override fun onViewMeasureFinished() {
        fragment.run {
            // When tempShareTimeTableView is null the lambda never runs and the elvis branch only
            // hides the loader.
            tempShareTimeTableView?.scrollTimeTableToCapture { bitmap ->
                if (bitmap != null) {
                    // Timetable内容のエリアのビットマップ画像を取得して戻る
                    timeTableViewSlotListener.returnTimeTableViewSlot(bitmap)
                } else
                    listener?.hideLoadingSharingFinish()
                // The share view is released after either outcome, so a null bitmap still tears it
                // down.
                releaseViewShare()
            } ?: listener?.hideLoadingSharingFinish()
        }
    }
}
