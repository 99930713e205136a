package com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight

import android.content.Context
import com.dalnevan.map.view.mapContent.highlightView.StageDisableHV

/** Balloon of a disabled stage pin. */
class StageDisableHighLightView(context: Context, view: StageDisableHV) : BaseHighLightView(context, view)
