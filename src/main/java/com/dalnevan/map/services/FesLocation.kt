/*
 * Immutable latitude/longitude pair, compared by value as a data class.
 */
package com.dalnevan.map.services

data class FesLocation(
    val lat: Double,
    val lng: Double
)
