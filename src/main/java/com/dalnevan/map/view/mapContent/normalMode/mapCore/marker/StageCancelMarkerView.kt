package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import com.dalnevan.map.view.mapContent.markerView.StageCancelMV

/** Pin of a stage whose events today are cancelled. */
class StageCancelMarkerView(view: StageCancelMV) : BaseStageMarkerView(view)
