package com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight

import android.content.Context
import com.dalnevan.map.view.mapContent.highlightView.FoodHV

/** Balloon of a Food pin. */
class FoodHighLightView(context: Context, view: FoodHV) : BaseHighLightView(context, view)
