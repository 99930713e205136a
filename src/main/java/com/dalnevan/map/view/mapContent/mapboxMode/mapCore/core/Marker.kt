/*
 * Marker kinds; MarkerFactory maps each kind to a marker view class.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core

enum class Marker {
    STAGE,
    FOOD,
    CONGESTION,
    CUSTOM
}
