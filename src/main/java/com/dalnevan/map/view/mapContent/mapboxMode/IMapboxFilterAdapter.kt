/*
 * Extends the map filter adapter contract with balloon checks and dismissal for a given pager
 * position.
 */
package com.dalnevan.map.view.mapContent.mapboxMode

import com.dalnevan.map.view.mapContent.IMapFilterAdapter

interface IMapboxFilterAdapter : IMapFilterAdapter {
    fun isShowBalloon(currentPosition: Int): Boolean
    fun hideBalloon(currentPosition: Int)
}
