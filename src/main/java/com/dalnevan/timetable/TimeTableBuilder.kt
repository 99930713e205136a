/*
 * Collects the settings for a TimeTableFragment in mutable properties with defaults, so a caller
 * sets only what it needs and then calls build.
 */
package com.dalnevan.timetable

import com.dalnevan.timetable.styles.TimeTableCompStyle
import com.dalnevan.timetable.ui.TimeTableFragment
import com.dalnevan.timetable.ui.core.shareview.TimeTableShareCaptureView

class TimeTableBuilder(
    var timeTableCompStyle: TimeTableCompStyle,
    var type:TimeTableFragment.TimeTableComp = TimeTableFragment.TimeTableComp.TIMETABLE_INTERNAL,
    var chooseStageId:Int = 0,
    var choosePerformanceDate:String = "",
    var captureListener:TimeTableShareCaptureView.ITimeTableShareCaptureView? = null,
    var fromLottery:Boolean? = false,
    var rootId:Int? = -1
) {

    fun build(): TimeTableFragment {
        // Passes all seven properties in the order newInstance expects.
        return TimeTableFragment.newInstance(timeTableCompStyle, type, chooseStageId, choosePerformanceDate, captureListener, fromLottery, rootId)
    }

}
