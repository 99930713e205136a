package com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight

import android.content.Context
import com.dalnevan.map.view.mapContent.highlightView.CustomHV

/** Balloon of a Custom pin. */
class CustomHighLightView(context: Context, view: CustomHV) : BaseHighLightView(context, view)
