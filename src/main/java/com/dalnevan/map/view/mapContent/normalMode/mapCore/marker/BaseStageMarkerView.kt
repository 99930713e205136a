package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import com.dalnevan.map.view.mapContent.markerView.BaseMV

/** A stage's pin; its subclass says which status (enabled, disabled, cancelled) it was built for. */
abstract class BaseStageMarkerView(view: BaseMV) : ChartView(view)
