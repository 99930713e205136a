/*
 * Hands the pager its two MapTabFragments and routes the map calls to the full tab, the favourite
 * tab or both. A tab fragment is looked up first among the host's child fragments; if none is
 * found, it is created once and cached. This way a call made before the pager builds a page
 * reaches the same instance the pager later receives.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.view.mapContent.IMapFilterAdapter
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker

/**
 * The two filter tabs of the normal-mode map (all pins, favourites), the counterpart of
 * MapboxFilterTabAdapter: the map content forwards its calls to both tabs or to the one asked.
 * Normal mode has no location puck or bearing, so those calls have nothing to do here.
 */
class MapFilterTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment), IMapFilterAdapter {

    companion object {
        const val TAB_COUNT = 2
    }

    /**
     * FragmentStateAdapter adds its pages to this manager under the tag "f" plus the item id, and
     * the item id is the position here because getItemId is not overridden.
     */
    private val tabFragmentManager = fragment.childFragmentManager
    /**
     * Tabs built before the pager asked for them, keyed by position, so tab() hands out one
     * instance per position.
     */
    private val createdTabs = mutableMapOf<Int, MapTabFragment>()

    private val mapFullFragment get() = tab(MapState.TAB_AREA_MAP_FULL_POSITION)
    private val mapFavoriteFragment get() = tab(MapState.TAB_AREA_MAP_FAVOURITE_POSITION)

    private fun tab(position: Int): MapTabFragment {
        // Any position other than the favourite tab is treated as the full tab: tab(5) returns the
        // full tab.
        val pos = if (position == MapState.TAB_AREA_MAP_FAVOURITE_POSITION) MapState.TAB_AREA_MAP_FAVOURITE_POSITION else MapState.TAB_AREA_MAP_FULL_POSITION
        return tabFragmentManager.findFragmentByTag("f$pos") as? MapTabFragment
            ?: createdTabs.getOrPut(pos) { MapTabFragment.newInstance(pos) }
    }

    override fun getItemCount(): Int = TAB_COUNT

    override fun createFragment(position: Int): Fragment = tab(position)

    override fun onUserLocationChanged(location: FesLocation?) {}

    override fun notifyLocationManagerProviderEnabled(isLocationManagerProviderEnabled: Boolean) {}

    override fun checkShowCurrentLocation() {}

    override fun onPermissionsGranted() {}

    /**
     * The floor is read from the full tab only; this is null before that tab's view exists.
     */
    override fun getCurrentFloorSelected(): MapFloor? = mapFullFragment.getCurrentFloorSelected()

    /**
     * Only the tab asked for refreshes its time-based pins.
     */
    override fun onMapRefreshTimeEvent(atTabIndex: Int) {
        tab(atTabIndex).onMapRefreshTimeEvent()
    }

    override fun resetMapContentToDefault() {
        mapFullFragment.resetMapContentToDefault()
        mapFavoriteFragment.resetMapContentToDefault()
    }

    override fun onMapResume() {
        mapFullFragment.onMapResume()
        mapFavoriteFragment.onMapResume()
    }

    override fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        mapFullFragment.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
        mapFavoriteFragment.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
    }

    /**
     * Only the tab named by isFullMode opens the balloon.
     */
    override fun requestHighLightShow(marker: BaseMarker, isFullMode: Boolean) {
        (if (isFullMode) mapFullFragment else mapFavoriteFragment).requestHighLightShow(marker)
    }

    override fun zoomMapToDefault(tabPos: Int) {
        tab(tabPos).zoomMapToDefault()
    }

    /**
     * Both tabs follow the floor, so either one shows the same floor when it becomes visible.
     */
    override fun onFloorFocusChanged(position: Int) {
        mapFullFragment.onFloorFocusChanged(position)
        mapFavoriteFragment.onFloorFocusChanged(position)
    }

    override fun isDefaultScaleMap(currentPosition: Int): Boolean? = null

    override fun isMapHasBeenBearing(currentPosition: Int): Boolean? = false

    override fun onUpdateHeight() {
        mapFullFragment.onUpdateHeight()
        mapFavoriteFragment.onUpdateHeight()
    }

    /**
     * Reset does the same as update: each floor fits its image again after the next layout.
     */
    override fun onResetHeight() {
        onUpdateHeight()
    }

    override fun onTabNormalFocusMyLocation() {}

    override fun onTabFavoriteFocusMyLocation() {}

    fun setNetworkChanged(isConnected: Boolean) {
        mapFullFragment.setNetworkChanged(isConnected)
        mapFavoriteFragment.setNetworkChanged(isConnected)
    }
}
