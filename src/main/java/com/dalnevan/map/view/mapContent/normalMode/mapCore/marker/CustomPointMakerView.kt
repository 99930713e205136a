package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import com.dalnevan.map.view.mapContent.markerView.CustomMV

/** Pin of a custom point. */
class CustomPointMakerView(view: CustomMV) : ChartView(view)
