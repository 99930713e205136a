package com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight

import android.content.Context
import com.dalnevan.map.view.mapContent.highlightView.StageEnableHV

/** Balloon of an enabled (or cancelled) stage pin. */
class StageEnableHighLightView(context: Context, view: StageEnableHV) : BaseHighLightView(context, view)
