/*
 * Turns a floor's corner quad into the bounds, bearing and distances that Mapbox camera code
 * needs, with no state kept between calls. Each bounds helper feeds a chosen subset of corners
 * into LatLngBounds.Builder, which keeps the smallest box around them, so the included corners
 * decide the box's shape. newBoundWithRatio rescales the quad about a centre through
 * getNewLatLngWithRatio, which clamps each result first.
 */
package com.dalnevan.map.view.mapContent.utils

import com.dalnevan.dataMapper.models.api.Coordinate
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object MapBoxUtils {

    /**
     * Moves currentPoint to the far side of centerPoint at newRatio times its offset; for example,
     * centre latitude 10, point 12 and ratio 1.5 give 10 + (10 - 12) * 1.5 = 7.
     */
    private fun getNewLatLngWithRatio(
        centerPoint: LatLng,
        currentPoint: LatLng,
        newRatio: Double
    ): LatLng {
        val newLat: Double = centerPoint.latitude + (centerPoint.latitude - currentPoint.latitude) * newRatio
        val newLng: Double = centerPoint.longitude + (centerPoint.longitude - currentPoint.longitude) * newRatio
        return LatLng(getLatitudeInAcceptableRange(newLat), getLongitudeInAcceptableRange(newLng))
    }

    /**
     * This is the great-circle distance in metres computed by Turf; Point.fromLngLat takes
     * longitude first.
     */
    public fun distance2Point(pointA: LatLng, pointB: LatLng) : Double {
        return TurfMeasurement.distance(Point.fromLngLat(pointA.longitude, pointA.latitude),
            Point.fromLngLat(pointB.longitude, pointB.latitude), TurfConstants.UNIT_METRES)
    }

    /**
     * Gives the initial bearing in degrees, from -180 to 180, from the bottom-left to the top-left
     * corner; a left edge on one meridian with the top further north gives dLon 0, y 0, x > 0 and
     * so 0 degrees.
     */
    fun calculateBearingAngle(quad: LatLngQuad): Double {
        val lat1: Double = quad.bottomLeft.latitude
        val long1: Double = quad.bottomLeft.longitude
        val lat2: Double = quad.topLeft.latitude
        val long2: Double = quad.topLeft.longitude
        val dLon: Double = Math.toRadians(long2 - long1)
        val fLat1: Double = Math.toRadians(lat1)
        val fLat2: Double = Math.toRadians(lat2)
        val y: Double = sin(dLon) * cos(fLat2)
        val x: Double = cos(fLat1) * sin(fLat2) - sin(fLat1) * cos(fLat2) * cos(dLon)
        val radiansBearing = atan2(y, x)
        return Math.toDegrees(radiansBearing)
    }

    fun newBoundWithRatio(quad: LatLngQuad, newRatio: Double): LatLngBounds {
        // The centre is the midpoint of the top-left to bottom-right diagonal only.
        val center = LatLng(
            (quad.topLeft.latitude + quad.bottomRight.latitude) / 2.0,
                    (quad.topLeft.longitude + quad.bottomRight.longitude) / 2.0
        )
        return LatLngBounds.Builder()
            .include(getNewLatLngWithRatio(center, quad.topLeft, newRatio))
            .include(getNewLatLngWithRatio(center, quad.topRight, newRatio))
            .include(getNewLatLngWithRatio(center, quad.bottomLeft, newRatio))
            .include(getNewLatLngWithRatio(center, quad.bottomRight, newRatio))
            .build()
    }

    /**
     * Only the top corners are included, so the box has zero height when they share a latitude.
     */
    fun getLatLngBoundsFromQuadJustForBearingAndPadding(quad: LatLngQuad): LatLngBounds {
        return LatLngBounds.Builder()
                .include(quad.topLeft)
                .include(quad.topRight)
                .build()
    }

    fun getLatLngBoundsFromQuadJustForBearingAndPaddingTopAndBottom(quad: LatLngQuad): LatLngBounds {
        return LatLngBounds.Builder()
                .include(quad.topLeft)
                .include(quad.bottomRight)
                .build()
    }

    fun getLatLngBoundsCenterFromQuad(quad: LatLngQuad): LatLngBounds {
        return LatLngBounds.Builder()
            .include(quad.topLeft)
            .include(quad.topRight)
            .include(quad.bottomLeft)
            .include(quad.bottomRight)
            .build()
    }

    fun getLatLngBoundsFromQuadFitHori(quad: LatLngQuad): LatLngBounds {
        val listPoint = ArrayList<LatLng>().apply {
            add(quad.topLeft)
            add(quad.topRight)
            add(quad.bottomLeft)
            add(quad.bottomRight)
        }
        // The list always holds four points, so the 0.0 fallbacks are never taken.
        val maxLat: Double = listPoint.maxBy { it.latitude }?.latitude ?: 0.0
        val minLat: Double = listPoint.minBy { it.latitude }?.latitude ?: 0.0

        val maxLng: Double = listPoint.maxBy { it.longitude }?.longitude ?: 0.0
        val minLng: Double = listPoint.minBy { it.longitude }?.longitude ?: 0.0

        // Both corners sit on the middle latitude, giving a zero-height box across the full
        // longitude span; for example, latitudes 10 to 12 and longitudes 100 to 104 give a line at
        // 11 from 100 to 104.
        val centerLat: Double = (minLat + maxLat) / 2
        val topLeft = LatLng(centerLat, minLng)
        val bottomRight = LatLng(centerLat, maxLng)
        return  LatLngBounds.Builder()
            .include(topLeft)
            .include(bottomRight)
            .build()
    }

    private fun getLatitudeInAcceptableRange(latitude: Double): Double {
        return when {
            // Clamps to -90..90, so a scaled corner past a pole stops at the pole.
            latitude < -90 -> {
                -90.0
            }
            latitude > 90 -> {
                90.0
            }
            else -> {
                latitude
            }
        }
    }

    private fun getLongitudeInAcceptableRange(longitude: Double): Double {
        // Longitude is not wrapped into -180..180; only infinities are clamped, and finite values
        // pass through unchanged.
        return when {
            longitude < -Double.MAX_VALUE -> {
                -Double.MAX_VALUE
            }
            longitude > Double.MAX_VALUE -> {
                Double.MAX_VALUE
            }
            else -> {
                longitude
            }
        }
    }

    /**
     * Throws when the floor's coordinates are null or hold fewer than four entries.
     */
    fun getMapQuad(floor: FloorMapBox): LatLngQuad {
        val topLeft = LatLng(floor.coordinates!!.topLeft.lat, floor.coordinates!!.topLeft.lng)
        val topRight = LatLng(floor.coordinates!!.topRight.lat, floor.coordinates!!.topRight.lng)
        val bottomRight =
            LatLng(floor.coordinates!!.bottomRight.lat, floor.coordinates!!.bottomRight.lng)
        val bottomLeft =
            LatLng(floor.coordinates!!.bottomLeft.lat, floor.coordinates!!.bottomLeft.lng)
        return LatLngQuad(topLeft, topRight, bottomRight, bottomLeft)
    }
}

// A Mapbox floor's corners as the data layer lists its coordinates: top-left, top-right,
// bottom-right, bottom-left (the order of LatLngQuad).
internal val List<Coordinate>.topLeft: Coordinate get() = this[0]
internal val List<Coordinate>.topRight: Coordinate get() = this[1]
internal val List<Coordinate>.bottomRight: Coordinate get() = this[2]
internal val List<Coordinate>.bottomLeft: Coordinate get() = this[3]
