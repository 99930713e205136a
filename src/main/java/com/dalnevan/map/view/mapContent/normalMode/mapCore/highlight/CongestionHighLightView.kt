package com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight

import android.content.Context
import com.dalnevan.map.view.mapContent.highlightView.CongestionHV

/** Balloon of a Congestion pin. */
class CongestionHighLightView(context: Context, view: CongestionHV) : BaseHighLightView(context, view)
