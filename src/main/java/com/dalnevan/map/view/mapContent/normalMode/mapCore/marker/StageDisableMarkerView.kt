package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import com.dalnevan.map.view.mapContent.markerView.StageDisableMV

/** Pin of a stage with no event left today. */
class StageDisableMarkerView(view: StageDisableMV) : BaseStageMarkerView(view)
