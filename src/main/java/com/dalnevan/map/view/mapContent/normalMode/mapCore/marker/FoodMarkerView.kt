package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import com.dalnevan.map.view.mapContent.markerView.FoodMV

/** Pin of a food point. */
class FoodMarkerView(view: FoodMV) : ChartView(view)
