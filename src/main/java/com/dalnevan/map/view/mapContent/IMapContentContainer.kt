/*
 * Callbacks a map content view sends to the container hosting it: favourite clicks on custom and
 * food markers with current and requested status, floor and bottom sheet changes, map readiness
 * and errors, and highlight marker clicks, long clicks and destruction.
 */
package com.dalnevan.map.view.mapContent

import com.dalnevan.map.model.BaseMarker

/**
 * Define behaviour of Container Map
 */
interface IMapContentContainer {
    fun onCustomMarkerFavouriteClicked(
        markerId: Int,
        currentStatus: Boolean,
        requestStatus: Boolean
    )

    fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean)

    fun getCurrentIndexTabFilter(): Int
    fun onUpdateDataFloor(collapsedSheet: Boolean)
    fun onMapError(isError: Boolean)
    fun onMapAsyncDone()
    fun onFloorFocusChanged(position: Int)
    /**
     * isMapBoxMode defaults to false, so callers that omit it are handled as the non-Mapbox case.
     */
    fun onMarkerHighLightClicked(baseMarker: BaseMarker, isMapBoxMode: Boolean = false)
    fun onMarkerHighLightLongClicked(baseMarker: BaseMarker, isMapBoxMode: Boolean = false)
    fun onMarkerHighLightPlayerClicked(baseMarker: BaseMarker)
    fun onMarkerHighLightDestroy()
    fun onCollapseBottomSheet()
    fun isCollapsedBottomSheet(): Boolean
}
