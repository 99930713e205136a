/*
 * Callback run after data loading that, on the main thread, clears the revision-loading flag,
 * rechecks loaded data and opens the lottery description modal for lotterySaleId.
 */
package com.dalnevan.timetable.ui

import android.os.Handler
import android.os.Looper

/**
 * データ読み込み完了後に抽選説明モーダルを表示する
 *
 * @property fragment フラグメント
 * @property lotterySaleId 抽選ID
 */
internal class ShowLotteryDescriptionCallback(
    private val fragment: TimeTableFragment,
    private val lotterySaleId: Int
) : () -> Unit {
    /**
     * メインスレッドで表示処理を実行する
     */
    override fun invoke() {
        // Posting to the main looper lets invoke be called from any thread while the fragment is
        // touched only on the main thread.
        Handler(Looper.getMainLooper()).post {
            fragment.run {
                isLoadingRevision = false
                checkLoadDataUpdated(false)
                handleShowLotteryDescriptionModalDialog(lotterySaleId)
                if (isLoadFesFinished) listener?.loadDataToViewDone()
            }
        }
    }
}
