/*
 * Places marker views on the map by turning the first coordinate of their data into a screen point
 * through the map Projection, then adding each view's own offset. translationZ lifts a view above
 * its siblings when it is on the top layer. The updateState functions queue the placement and the
 * filter-based visibility check through post, so the work runs on the view's UI message queue.
 * updateStateOnUI does the same work straight away. The BaseHV versions always use the top layer
 * and stack the view above its linked BaseMV.
 */
package com.dalnevan.map.view.mapContent

import android.view.View
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.utils.MapFilterUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Projection
import kotlin.math.max

/**
 * Only the first coordinate is used. A null or empty list leaves the translation unchanged.
 */
fun BaseMV.translateMarker(projection: Projection, isTopLayer: Boolean) {
    val listCoordinate = data.coordinate
    if (listCoordinate.isNullOrEmpty().not()) {
        val latLng = listCoordinate!![0].let { LatLng(it.lat, it.lng) }
        val locationLatLng = projection.toScreenLocation(latLng)
        // The position is the screen point plus the offset. For example, a point at (200, 500)
        // with an offset of (-20, -40) puts the view at (180, 460).
        this.translationX = locationLatLng.x + getOffset().x
        this.translationY = locationLatLng.y + getOffset().y
        //marker to top or bot
        this.translationZ = max(if (isTopLayer) DimenUtils.getScreenHeight(context).toFloat() else 0f, 0f)
    }
}

fun BaseHV.translateMarker(projection: Projection, isTopLayer: Boolean) {
    val listCoordinate = data.coordinate
    if (listCoordinate.isNullOrEmpty().not()) {
        val latLng = listCoordinate!![0].let { LatLng(it.lat, it.lng) }
        val locationLatLng = projection.toScreenLocation(latLng)
        this.translationX = locationLatLng.x + getOffset().x
        // Adding the linked marker's y offset lifts this view by the same amount, so it sits above
        // that marker instead of covering it.
        this.translationY = locationLatLng.y + getOffset().y + getMarkerView().getOffset().y
        //marker to top or bot
        this.translationZ = max(if (isTopLayer) DimenUtils.getScreenHeight(context).toFloat() else 0f, 0f)
    }
}

fun BaseMV.checkMarkerVisible(mapFilter: MapFilter) {
    // GONE frees the view's layout space as well as hiding it, and requestLayout makes the change
    // take effect.
    visibility = if (MapFilterUtils.isShow(mapFilter, data)) View.VISIBLE else View.GONE
    requestLayout()
}

fun BaseMV.updateState(projection: Projection, mapFilter: MapFilter = MapFilter.FULL, isTopLayer: Boolean = false) {
    val listCoordinate = data.coordinate
    if (listCoordinate.isNullOrEmpty().not()) {
        // The update runs later on the view's UI queue, so this can be called from code that is
        // not on that thread.
        post {
            translateMarker(projection, isTopLayer)
            checkMarkerVisible(mapFilter)
        }
    }
}

fun BaseHV.updateState(projection: Projection, mapFilter: MapFilter = MapFilter.FULL) {
    val listCoordinate = data.coordinate
    if (listCoordinate.isNullOrEmpty().not()) {
        post {
            translateMarker(projection, true)
            checkMarkerVisible(mapFilter)
        }
    }
}

/**
 * This runs synchronously, so the caller must already be on the UI thread.
 */
fun BaseHV.updateStateOnUI(projection: Projection, mapFilter: MapFilter = MapFilter.FULL) {
    val listCoordinate = data.coordinate
    if (listCoordinate.isNullOrEmpty().not()) {
        translateMarker(projection, true)
        checkMarkerVisible(mapFilter)
    }
}
