/*
 * Map marker callbacks: the tap must be implemented, while the highlight hook does nothing by
 * default.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore

import com.dalnevan.map.model.BaseMarker

interface OnMapViewListener {
    fun onMakerInfoClicked(markerData: BaseMarker, isMapBoxMode: Boolean = false)

    fun onMarkerHighLightTarget(floorId: Int, markerData: BaseMarker) {
    }
}
