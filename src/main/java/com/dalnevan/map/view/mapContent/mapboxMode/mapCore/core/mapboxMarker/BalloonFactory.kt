/*
 * Builds the highlight balloon for a marker view. It picks the balloon class and its style from
 * MapStyleSharedModel by the runtime type of the marker view, so it pairs with the views
 * MarkerFactory creates.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.mapboxMarker

import android.content.Context

import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.highlightView.CongestionHV
import com.dalnevan.map.view.mapContent.highlightView.CustomHV
import com.dalnevan.map.view.mapContent.highlightView.FoodHV
import com.dalnevan.map.view.mapContent.highlightView.StageDisableHV
import com.dalnevan.map.view.mapContent.highlightView.StageEnableHV
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.markerView.CongestionMV
import com.dalnevan.map.view.mapContent.markerView.CustomMV
import com.dalnevan.map.view.mapContent.markerView.FoodMV
import com.dalnevan.map.view.mapContent.markerView.StageCancelMV
import com.dalnevan.map.view.mapContent.markerView.StageDisableMV
import com.dalnevan.map.view.mapContent.markerView.StageEnableMV

class BalloonFactory(
    private val context: Context,
    private val mapStyleSharedModel: MapStyleSharedModel
) {

    /**
     * dataHV defaults to null and is only passed on by the two stage-enabled branches.
     */
    fun getBalloon(marker: BaseMV, dataHV: BaseMarker? = null): BaseHV {
        // Branches are tested top to bottom and the first type match wins.
        return when {
            marker is CongestionMV -> CongestionHV(context, marker, mapStyleSharedModel.congestionHighLightStyle)
            marker is CustomMV -> CustomHV(context, marker, mapStyleSharedModel.customHighLightStyle)
            // Cancelled stages get the enabled-stage balloon and style, not the disabled one, and
            // also receive dataHV.
            marker is StageCancelMV -> StageEnableHV(context, marker, mapStyleSharedModel.stageEnableHighLightStyle, dataHV)
            marker is StageEnableMV -> StageEnableHV(context, marker, mapStyleSharedModel.stageEnableHighLightStyle,dataHV)
            marker is StageDisableMV -> StageDisableHV(context, marker, mapStyleSharedModel.stageDisableHighLightStyle)
            // Any marker view not matched above falls back to a congestion balloon, but styled
            // with congestionMarkerStyle rather than the congestion highlight style.
            marker is FoodMV -> FoodHV(context, marker, mapStyleSharedModel.foodHighLightStyle)
            else -> CongestionHV(context, marker, mapStyleSharedModel.congestionMarkerStyle)
        }
    }
}
