/*
 * Callback run after data loading that, on the main thread, clears the revision-loading flag,
 * rechecks loaded data and then moves to the time box of eventId.
 */
package com.dalnevan.timetable.ui

import android.os.Handler
import android.os.Looper

/**
 * データ読み込み完了後にタイムボックスへ移動する
 *
 * @property fragment フラグメント
 * @property eventId イベントID
 */
internal class IndicateToTimeBoxCallback(
    private val fragment: TimeTableFragment,
    private val eventId: Int
) : () -> Unit {
    /**
     * メインスレッドで移動処理を実行する
     */
    override fun invoke() {
        Handler(Looper.getMainLooper()).post {
            fragment.run {
                isLoadingRevision = false
                checkLoadDataUpdated(false)
                indicateToTimeBoxExecute(eventId)
                // loadDataToViewDone is reported only once isLoadFesFinished is also true.
                if (isLoadFesFinished) listener?.loadDataToViewDone()
            }
        }
    }
}
