/*
 * Drives a two-page ViewPager2 of MapboxFragment tabs and fans map commands out to them, with
 * position 0 as the full map and position 1 as the favourite map. Tabs are resolved lazily through
 * tab(), so createFragment and the command methods reach the same instance. Some commands go to
 * both tabs: height, location, permissions, floor focus, resume, reset and favourite loading.
 * Others go to one tab, picked by position, by a flag or by MapState's filter. Any position other
 * than 0 means the favourite tab. A command sent before the pager has attached a tab creates that
 * tab's fragment early.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.mapboxMode.IMapboxFilterAdapter
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker

class MapboxFilterTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment), IMapboxFilterAdapter {

    companion object {
        /**
         * Must match the two fragments createFragment can return.
         */
        const val TAB_COUNT = 2
    }

    /**
     * createFragment returns the same instance for a position each time; the tab fragments that the
     * pager restored itself (after a rotation or a process restore) are found by the pager's tag.
     */
    private val tabFragmentManager = fragment.childFragmentManager
    /**
     * Fallback holding at most one fragment per position, used until the pager has attached that
     * tab under its tag.
     */
    private val createdTabs = mutableMapOf<Int, MapboxFragment>()

    private val mapFullFragment get() = tab(0)
    private val mapFavoriteFragment get() = tab(1)

    /**
     * The pager's "f" + position tag is checked first. If the tag is absent or holds a
     * non-MapboxFragment, the cache is used; for example, tab(1) before attachment creates
     * newInstance(atTabIndex = 1) once and reuses it.
     */
    private fun tab(position: Int): MapboxFragment =
        tabFragmentManager.findFragmentByTag("f$position") as? MapboxFragment
            ?: createdTabs.getOrPut(position) { MapboxFragment.newInstance(atTabIndex = position) }

    override fun onUpdateHeight() {
        mapFavoriteFragment.updateMapPosition()
        mapFullFragment.updateMapPosition()
    }

    override fun onResetHeight() {
        mapFavoriteFragment.onResetHeight()
        mapFullFragment.onResetHeight()
    }

    override fun notifyLocationManagerProviderEnabled(isLocationManagerProviderEnabled: Boolean) {
        mapFavoriteFragment.notifyLocationManagerProviderEnabled(isLocationManagerProviderEnabled)
        mapFullFragment.notifyLocationManagerProviderEnabled(isLocationManagerProviderEnabled)
    }

    override fun getItemCount(): Int = TAB_COUNT

    /**
     * Positions stay within 0..1 because getItemCount returns TAB_COUNT.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            mapFullFragment
        } else {
            mapFavoriteFragment
        }
    }

    /**
     * Passes the tab's nullable answer through unchanged.
     */
    override fun isDefaultScaleMap(currentPosition: Int): Boolean? {
        return if (currentPosition == 0) {
            return mapFullFragment.isDefaultScaleMap()
        } else {
            return mapFavoriteFragment.isDefaultScaleMap()
        }
    }

    override fun isMapHasBeenBearing(currentPosition: Int): Boolean? {
        return if (currentPosition == 0) {
            return mapFullFragment.isMapHasBeenBearing()
        } else {
            return mapFavoriteFragment.isMapHasBeenBearing()
        }
    }

    /**
     * Chooses the tab by the isFullMode flag rather than by a position.
     */
    override fun requestHighLightShow(marker: BaseMarker, isFullMode: Boolean) {
        if (isFullMode) {
            mapFullFragment.requestHighLightShow(marker)
        } else {
            mapFavoriteFragment.requestHighLightShow(marker)
        }
    }

    /**
     * Both tabs receive the status, whichever one is visible.
     */
    override fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        mapFullFragment.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
        mapFavoriteFragment.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
    }

    override fun zoomMapToDefault(tabPos: Int) {
        if (tabPos == 0) {
            return mapFullFragment.zoomMapToDefault()
        } else {
            return mapFavoriteFragment.zoomMapToDefault()
        }
    }

    override fun onMapResume() {
        mapFullFragment.onMapResume()
        mapFavoriteFragment.onMapResume()
    }

    override fun resetMapContentToDefault() {
        mapFullFragment.resetMapContentToDefault()
        mapFavoriteFragment.resetMapContentToDefault()
    }

    /**
     * Only the full-map tab is asked; the favourite tab's floor is never read.
     */
    override fun getCurrentFloorSelected(): MapFloor? {
        return mapFullFragment.getCurrentFloorSelected()
    }

    override fun onFloorFocusChanged(floorId: Int) {
        mapFullFragment.onFloorFocusChanged(floorId)
        mapFavoriteFragment.onFloorFocusChanged(floorId)
    }

    /**
     * Chooses the tab by MapState's filter for the index, not by the index itself: FULL goes to
     * the full tab, and any other filter goes to the favourite tab.
     */
    override fun onMapRefreshTimeEvent(atTabIndex: Int) {
        if (MapState.getFilter(atTabIndex) == MapFilter.FULL) {
            return mapFullFragment.onMapRefreshTimeEvent()
        }

        return mapFavoriteFragment.onMapRefreshTimeEvent()
    }

    override fun onUserLocationChanged(location: FesLocation?) {

        mapFullFragment.onUserLocationChanged(location)
        mapFavoriteFragment.onUserLocationChanged(location)
    }

    /**
     * Only the full tab focuses; the favourite tab has its own entry point below.
     */
    override fun onTabNormalFocusMyLocation() {
        mapFullFragment.onFocusMyLocation()
    }

    override fun onTabFavoriteFocusMyLocation() {
        mapFavoriteFragment.onFocusMyLocation()
    }

    override fun onPermissionsGranted() {
        mapFullFragment.onPermissionsGranted()
        mapFavoriteFragment.onPermissionsGranted()
    }

    /**
     * For example, position 1, or any other non-zero value, queries the favourite tab.
     */
    override fun isShowBalloon(currentPosition: Int) : Boolean {
        return if (currentPosition == 0) {
            mapFullFragment.isShowBalloon()
        } else {
            mapFavoriteFragment.isShowBalloon()
        }
    }

    override fun hideBalloon(currentPosition: Int) {
        if (currentPosition == 0) {
            mapFullFragment.hideBalloon()
        } else {
            mapFavoriteFragment.hideBalloon()
        }
    }

    override fun checkShowCurrentLocation() {
        mapFullFragment.checkShowCurrentLocation()
        mapFavoriteFragment.checkShowCurrentLocation()
    }
}
