/*
 * Builds the four-corner LatLngQuad for a floor and draws a translucent red rectangle over a
 * bounding box on a loaded Mapbox style. getMapQuad reads the floor's corner list through the
 * index-based topLeft, topRight, bottomRight and bottomLeft extensions declared in MapBoxUtils.kt,
 * so the list needs at least four entries in that order. showBoundsArea adds one source and one
 * layer to the style it is given and keeps no state.
 */
package com.dalnevan.map.view.mapContent.utils

import android.graphics.Color
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

object MapBoxHelper {

    fun getMapQuad(floor: FloorMapBox): LatLngQuad {
        // Throws NullPointerException when the floor has no coordinates, and
        // IndexOutOfBoundsException when it has fewer than four.
        val topLeft = LatLng(floor.coordinates!!.topLeft.lat, floor.coordinates!!.topLeft.lng)
        val topRight = LatLng(floor.coordinates!!.topRight.lat, floor.coordinates!!.topRight.lng)
        val bottomRight =
            LatLng(floor.coordinates!!.bottomRight.lat, floor.coordinates!!.bottomRight.lng)
        val bottomLeft =
            LatLng(floor.coordinates!!.bottomLeft.lat, floor.coordinates!!.bottomLeft.lng)
        return LatLngQuad(topLeft, topRight, bottomRight, bottomLeft)
    }

    fun showBoundsArea(loadedMapStyle: Style, BOUND_CORNER_NW: LatLng, BOUND_CORNER_SE: LatLng) {
        val coordinates = ArrayList<List<Point>>()
        val bounds =  LatLngBounds.Builder()
            .include(BOUND_CORNER_NW)
            .include(BOUND_CORNER_SE)
            .build()
        val bbox: MutableList<Point?> = ArrayList()
        // The ring runs NW, NE, SE, SW and back to NW, because a GeoJSON polygon ring must end on
        // its first point.
        bbox.add(Point.fromLngLat(bounds.getNorthWest().longitude, bounds.getNorthWest().latitude))
        bbox.add(Point.fromLngLat(bounds.getNorthEast().longitude, bounds.getNorthEast().latitude))
        bbox.add(Point.fromLngLat(bounds.getSouthEast().longitude, bounds.getSouthEast().latitude))
        bbox.add(Point.fromLngLat(bounds.getSouthWest().longitude, bounds.getSouthWest().latitude))
        bbox.add(Point.fromLngLat(bounds.getNorthWest().longitude, bounds.getNorthWest().latitude))
        coordinates.add(bbox as List<Point>)
        // The layer finds its data by the name "source-id", so the two ids must stay equal.
        val geoJsonSource = GeoJsonSource("source-id", Polygon.fromLngLats(coordinates))
        loadedMapStyle.addSource(geoJsonSource)
        loadedMapStyle.addLayer(
            FillLayer("layer-id","source-id").withProperties(
                PropertyFactory.fillColor(Color.RED), PropertyFactory.fillOpacity(0.25f)
            )
        )
    }
}
