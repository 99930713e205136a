/*
 * Base for the map layer wrappers, holding the context, map and style their subclasses use.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core

import android.content.Context

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

abstract class MapboxLayer(
    val context: Context,
    val mapboxMap: MapboxMap,
    val style: Style
)
