/*
 * Measures the timetable container and layout, stores the derived sizes on the fragment, then runs
 * the callback.
 */
package com.dalnevan.timetable.ui

import android.widget.RelativeLayout
import com.dalnevan.timetable.R

/**
 * Timetableの配置
 *
 * @property layout RelativeLayout
 * @property fragment フラグメント
 * @property callback リスナー
 */
internal class ViewPortLayoutRunnable(
    private val layout: RelativeLayout,
    private val fragment: TimeTableFragment,
    private val callback: () -> Unit
) : Runnable {
    /**
     * 実行処理
     */
    override fun run() {
        // A missing binding or container gives a width of 0.
        fragment.screenWidth = (fragment.binding?.fragmentTimetableRelativeContainer?.width ?: 0).toFloat()

        fragment.run {
            // For example, a 1080 px container and a 120 px timetable_time_range dimension give a
            // coreViewWidth of 960.
            coreViewWidth = screenWidth - resources.getDimension(R.dimen.timetable_time_range)
            screenHeight = layout.height.toFloat()
        }

        // The callback runs only after all three sizes are set, so it can read them.
        callback()

    }
}
