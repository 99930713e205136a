/*
 * Mutable 2D offset; isChanged is true when either part is nonzero, and set copies both values in
 * place.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore.detector

data class Distance(var dx: Float, var dy: Float) {
    fun isChanged(): Boolean {
        return dx != 0f || dy != 0f
    }

    fun set(distance: Distance) {
        dx = distance.dx
        dy = distance.dy
    }
}
