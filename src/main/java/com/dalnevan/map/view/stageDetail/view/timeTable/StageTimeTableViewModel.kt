/*
 * Holds the stage detail view style as LiveData for the data-bound layout. The fragment sets this
 * value in onCreate.
 */
package com.dalnevan.map.view.stageDetail.view.timeTable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle

class StageTimeTableViewModel : ViewModel() {
    var stageMapDetailViewStyle: MutableLiveData<StageMapDetailViewStyle?> = MutableLiveData()
}
