package com.dalnevan.map.view.stageDetail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle
import com.dalnevan.style_center.StyleCenter

/**
 * The stage detail screen's state: the stage shown, its style, and the zoom the mini map opens at
 * (0 keeps the map's own zoom).
 */
class StageMapDetailViewModel : ViewModel() {
    val stage = MutableLiveData<Stage>()

    val stageMapDetailViewStyle = MutableLiveData<StageMapDetailViewStyle>()

    private var initialZoomLevel: Double = 0.0

    val base = StyleCenter.getInstance().listen().color().base()

    val header = StyleCenter.getInstance().listen().color().header()

    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()

    val secondaryContent = StyleCenter.getInstance().listen().color().secondaryContent()

    fun setInitialZoomLevel(zoomLevel: Double) {
        initialZoomLevel = zoomLevel
    }

    fun getInitialZoomLevel(): Double = initialZoomLevel
}
