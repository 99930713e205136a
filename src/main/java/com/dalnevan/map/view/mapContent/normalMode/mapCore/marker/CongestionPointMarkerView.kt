package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import com.dalnevan.map.view.mapContent.markerView.CongestionMV

/** Mark of a congestion point. */
class CongestionPointMarkerView(view: CongestionMV) : ChartView(view)
