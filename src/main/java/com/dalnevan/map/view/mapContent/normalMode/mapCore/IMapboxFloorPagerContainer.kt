package com.dalnevan.map.view.mapContent.normalMode.mapCore

import com.dalnevan.map.model.BaseMarker

/** What the Mapbox markers of a floor report to the map that holds them. */
interface IMapboxFloorPagerContainer {
    fun onMapCameraMoveStarted()

    fun onMapCameraIdle()

    fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean)

    fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean)

    /** isUserAction: the user tapped the balloon (not a balloon opened by the app). */
    fun onMarkerHighLightClicked(baseMarker: BaseMarker, isUserAction: Boolean)

    fun onMarkerHighLightPlayerClicked(baseMarker: BaseMarker)

    fun onMarkerHighLightLongClicked(baseMarker: BaseMarker, isUserAction: Boolean)
}
