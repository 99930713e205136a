/*
 * Decides whether a marker is shown under a map filter: only FAVOURITE hides anything, keeping
 * stage markers and markers with isfavourtie set, while every other filter shows all markers.
 */
package com.dalnevan.map.view.mapContent.utils

import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker

object MapFilterUtils {

    fun isShow(mapFilter: MapFilter, baseMarker: BaseMarker): Boolean{
        var isShow = true
        when (mapFilter) {
            MapFilter.FAVOURITE -> {
                isShow = baseMarker.markerType == Marker.STAGE || baseMarker.isfavourtie //show stage
            }
            else -> {
                isShow = true
            }
        }
        return isShow
    }

}
