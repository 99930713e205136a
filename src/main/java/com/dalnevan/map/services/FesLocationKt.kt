/*
 * Measures the Turf distance in metres to an API coordinate and formats it with a unit resource
 * chosen by its size.
 */
@file:JvmName("FesLocationKt")

package com.dalnevan.map.services

import android.content.Context
import com.dalnevan.dataMapper.models.api.Coordinate
import com.dalnevan.map.R
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import kotlin.math.roundToInt

fun FesLocation.distanceTo(context: Context, coordinate: Coordinate): String {
    var text = ""
    // fromLngLat takes longitude first.
    val distance = TurfMeasurement.distance(
        Point.fromLngLat(this.lng, this.lat),
        Point.fromLngLat(coordinate.lng, coordinate.lat),
        "metres"
    )
    // E.g. 640.4 m gives 640 in the metre format, 2345 m gives 2.345 km, and 15600 m rounds to 16
    // km; any other value keeps the initial text.
    text = when (distance) {
        in 0.0..999.0 ->
            context.resources.getString(R.string.format_distance_point_metre, distance.roundToInt())
        in 1000.0..9999.0 ->
            context.resources.getString(R.string.format_distance_point_km, distance / 1000)
        in 10000.0..99499.0 ->
            context.resources.getString(R.string.format_distance_point_km_round, (distance / 1000).roundToInt())
        else -> text
    }
    return text
}
