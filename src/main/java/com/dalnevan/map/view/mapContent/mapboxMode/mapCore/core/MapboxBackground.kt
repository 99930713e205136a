/*
 * Covers the whole map with one world-sized fill polygon whose colour can be changed later. On
 * construction it adds a GeoJSON source holding that rectangle to the given style, then adds a
 * fill layer that reads from it. setupBackground later finds the layer by id and recolours it.
 * Both ids carry the creation time in milliseconds.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core

import android.content.Context
import android.graphics.Color

import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class MapboxBackground(context: Context, mapboxMap: MapboxMap, style: Style) :
    MapboxLayer(context, mapboxMap, style) {
    companion object {
        /**
         * Corners of the full longitude range (-180 to 180) and latitude range (-90 to 90), listed
         * clockwise from the top left.
         */
        private val OUTER_POINTS = arrayListOf(
            Point.fromLngLat(-180.0, 90.0), // Top Left
            Point.fromLngLat(180.0, 90.0), // Top Right
            Point.fromLngLat(180.0, -90.0), // Bottom Right
            Point.fromLngLat(-180.0, -90.0), // Bottom Left
        )

        /**
         * A polygon is a list of rings, so this holds one outer ring and no holes, the shape
         * Polygon.fromLngLats takes.
         */
        private val POINTS: List<List<Point>> = arrayListOf(OUTER_POINTS)
    }

    private val backgroundSourceId: String = "BACKGROUND_SOURCE_ID${System.currentTimeMillis()}"
    private val backgroundLayerId: String = "BACKGROUND_LAYER_ID${System.currentTimeMillis()}"
    /**
     * Last colour applied; it starts as null, so a first call with null returns early and the
     * layer keeps its default fill.
     */
    private var color: String? = null

    /**
     * Runs after the ids above are set, because the getters below read them.
     */
    init {
        style.addSource(backgroundSource)
        style.addLayer(backgroundLayer)
    }

    /**
     * The string is parsed as a decimal ARGB int: "-16777216" gives opaque black, null gives
     * transparent, and a non-numeric string throws NumberFormatException.
     */
    fun setupBackground(color: String?) {
        if (color == this.color) return

        this.color = color
        style.getLayer(backgroundLayerId)?.setProperties(
            PropertyFactory.fillColor(
                color?.toInt() ?: Color.TRANSPARENT
            )
        )
    }

    /**
     * Builds a new source object on each read; only init reads it.
     */
    private val backgroundSource: GeoJsonSource
        get() = GeoJsonSource(
            backgroundSourceId,
            Polygon.fromLngLats(POINTS)
        )

    private val backgroundLayer: FillLayer
        get() = FillLayer(backgroundLayerId, backgroundSourceId)
}
