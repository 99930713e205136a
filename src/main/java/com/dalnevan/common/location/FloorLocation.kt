package com.dalnevan.common.location

/** The outline of a floor laid over the map: its four corners, clockwise from the top left. */
data class FloorLocation(
    val topLeft: ExtendCommonLatLng,
    val topRight: ExtendCommonLatLng,
    val botRight: ExtendCommonLatLng,
    val botLeft: ExtendCommonLatLng
) {
    /** Whether the point lies inside the outline (ray casting over the four edges). */
    fun contains(lat: Double, lng: Double): Boolean {
        val corners = listOf(topLeft, topRight, botRight, botLeft)
        var inside = false
        var j = corners.size - 1
        for (i in corners.indices) {
            val a = corners[i]
            val b = corners[j]
            if ((a.lat > lat) != (b.lat > lat) && lng < (b.lng - a.lng) * (lat - a.lat) / (b.lat - a.lat) + a.lng) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
