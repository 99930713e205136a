package com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight

import android.content.Context
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.ChartView

/** The balloon shown over a tapped pin, placed on the layer like a pin. */
abstract class BaseHighLightView(val context: Context, view: BaseHV) : ChartView(view)
