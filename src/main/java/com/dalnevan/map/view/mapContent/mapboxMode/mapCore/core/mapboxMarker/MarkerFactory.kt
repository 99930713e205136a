/*
 * Turns a Marker kind and its data into a concrete marker view with the matching style from
 * MapStyleSharedModel. Stage markers are split further by a status that StageUtils looks up from
 * the marker id. The view class chosen here decides which balloon BalloonFactory later builds for
 * it.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.mapboxMarker

import android.content.Context

import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.markerView.CongestionMV
import com.dalnevan.map.view.mapContent.markerView.CustomMV
import com.dalnevan.map.view.mapContent.markerView.FoodMV
import com.dalnevan.map.view.mapContent.markerView.StageCancelMV
import com.dalnevan.map.view.mapContent.markerView.StageDisableMV
import com.dalnevan.map.view.mapContent.markerView.StageEnableMV
import com.dalnevan.map.view.mapContent.utils.StageUtils
import com.dalnevan.map.view.mapContent.utils.StageUtils.StageStatus

class MarkerFactory(
    private val context: Context,
    private val mapStyleSharedModel: MapStyleSharedModel
) {

    fun getMarker(marker: Marker, markerData: BaseMarker): BaseMV {
        // The when has no else, so adding a Marker constant stops this from compiling until a
        // branch is added.
        return when (marker) {
            Marker.STAGE -> {
                // Status is looked up from the id on each call, so a marker made after a status
                // change reflects the new status.
                val status: StageStatus = StageUtils.getStatus(markerData.id)
                // This inner when is the branch's value and must cover every StageStatus value.
                when (status) {
                    // A cancelled stage uses the disabled-stage style but its own view class,
                    // which BalloonFactory pairs with the enabled-stage balloon.
                    StageStatus.CANCEL -> StageCancelMV(
                        context,
                        markerData,
                        mapStyleSharedModel.stageDisableMarkerStyle
                    )
                    StageStatus.DISABLE -> StageDisableMV(
                        context,
                        markerData,
                        mapStyleSharedModel.stageDisableMarkerStyle
                    )
                    StageStatus.ENABLE -> StageEnableMV(
                        context,
                        markerData,
                        mapStyleSharedModel.stageEnableMarkerStyle
                    )
                }
            }
            Marker.FOOD -> FoodMV(
                context, markerData, mapStyleSharedModel.foodMarkerStyle
            )
            Marker.CUSTOM -> CustomMV(
                context, markerData, mapStyleSharedModel.customMarkerStyle
            )
            // This is the same style BalloonFactory uses for its fallback balloon.
            Marker.CONGESTION -> CongestionMV(
                context,
                markerData,
                mapStyleSharedModel.congestionMarkerStyle
            )
        }
    }
}
