package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView

import com.dalnevan.dataMapper.models.entity.FloorMapBox

/** What the Mapbox floor tabs tell their screen: a floor was picked, and how the scroll arrows should look. */
interface IFloorCallback {
    fun onFloorSelected(floor: FloorMapBox, position: Int)

    /** The list sits at its top and/or bottom edge. */
    fun onFloorArrowStateUpdated(isEdgeTop: Boolean, isEdgeBottom: Boolean)

    /** Arrows are needed when there are more floors than rows in the frame. */
    fun onFloorArrowStatusUpdated(isShow: Boolean, withAnimate: Boolean)
}
