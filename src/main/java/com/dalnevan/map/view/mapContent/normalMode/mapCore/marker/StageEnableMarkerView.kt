package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import com.dalnevan.map.view.mapContent.markerView.StageEnableMV

/** Pin of a stage with events going on or to come today. */
class StageEnableMarkerView(view: StageEnableMV) : BaseStageMarkerView(view)
