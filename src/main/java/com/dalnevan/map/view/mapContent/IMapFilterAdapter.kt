/*
 * Operations a map content fragment delegates to its filter tab adapter: user location and
 * provider state, permission grants, the selected floor, refresh, reset and resume, favourite
 * loading state per marker, highlight display, zooming, bearing checks, height changes and
 * focusing the user's location on each tab.
 */
package com.dalnevan.map.view.mapContent

import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker

interface IMapFilterAdapter {
    fun onUserLocationChanged(location: FesLocation?)
    fun notifyLocationManagerProviderEnabled(isLocationManagerProviderEnabled: Boolean)
    fun checkShowCurrentLocation()
    fun onPermissionsGranted()
    fun getCurrentFloorSelected(): MapFloor?

    fun onMapRefreshTimeEvent(atTabIndex: Int)
    fun resetMapContentToDefault()
    fun onMapResume()
    fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean)

    fun requestHighLightShow(marker: BaseMarker, isFullMode: Boolean)
    fun zoomMapToDefault(tabPos: Int)
    fun onFloorFocusChanged(position: Int)
    /**
     * Both checks return Boolean?, so callers must handle null as well as true and false.
     */
    fun isDefaultScaleMap(currentPosition: Int): Boolean?
    fun isMapHasBeenBearing(currentPosition: Int): Boolean?

    fun onUpdateHeight()
    fun onResetHeight()
    fun onTabNormalFocusMyLocation()
    fun onTabFavoriteFocusMyLocation()

}
