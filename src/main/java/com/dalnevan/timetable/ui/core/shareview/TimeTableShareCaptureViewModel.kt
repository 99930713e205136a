/*
 * Exposes five style colours for the timetable share-capture view as StyleMutableLiveData fields.
 * Each is fetched from the StyleCenter singleton's color listener once, when the view model is
 * constructed, so a bound layout can read them.
 */
package com.dalnevan.timetable.ui.core.shareview

import androidx.lifecycle.ViewModel

import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

class TimeTableShareCaptureViewModel : ViewModel() {

    val baseColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().base()
    val primary: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().primary()
    val timetableBarBackground: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().timetableBarBackground()
    val timetableBar: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().timetableBar()
    val fixedTimetableLine: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().fixedTimetableLine()

}
