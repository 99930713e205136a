package com.dalnevan.common.location

/** A point on the map (degrees), with no map library behind it. */
data class ExtendCommonLatLng(val lat: Double, val lng: Double)
