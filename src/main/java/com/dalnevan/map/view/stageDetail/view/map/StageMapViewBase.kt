package com.dalnevan.map.view.stageDetail.view.map

import androidx.lifecycle.LifecycleOwner
import com.dalnevan.map.model.getStageMarker
import com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel

/** What the stage detail's mini maps share: the screen's lifecycle and state, and where the stage's pin comes from. */
abstract class StageMapViewBase(
    protected val viewLifecycleOwner: LifecycleOwner,
    protected val stageMapDetailViewModel: StageMapDetailViewModel
) : IStageMapView {

    /** Places the pin of the stage the detail shows, once the detail has it. */
    protected fun loadMarker() {
        stageMapDetailViewModel.stage.value?.let { loadAreaMap(it.getStageMarker()) }
    }
}
