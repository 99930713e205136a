/*
 * Manages a ViewPager2 that has one MapFloorFragment per floor and passes map actions from the
 * host to the floor fragments. Each created fragment is cached by its page position, and the
 * host's broadcast calls go through that cache. A marker whose floor has no live fragment is saved
 * as a pending highlight. The pending marker is handed to the matching floor's fragment when that
 * fragment is created, and it is cleared once highLightRequestShowed reports the same marker.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import java.util.WeakHashMap

class MapFloorPagerAdapter(fragment: Fragment, val filter: Int) :
    FragmentStateAdapter(fragment) {

    private val mapFloors = ArrayList<MapFloor>()
    private var markerHighLightRequest: BaseMarker? = null
    /**
     * Maps each page position to the fragment last created for it, so later calls can reach that
     * page without going through the pager.
     */
    private val hashFragment = WeakHashMap<Int, MapFloorFragment>()

    /**
     * Replaces the floor list but does not notify the pager, so the caller has to trigger the
     * refresh.
     */
    fun setMapFloors(floors: List<MapFloor>) {
        this.mapFloors.clear()
        this.mapFloors.addAll(floors)
    }

    override fun getItemCount(): Int {
        return mapFloors.size
    }

    override fun createFragment(position: Int): Fragment {
        // The pending marker is passed only when its floorId matches this page's floor. For
        // example, a request for floor 3 reaches only the page whose floor id is 3. The request
        // stays set after creation.
        val marker = getMarkerHighLightRequest(position)
        val fragment = MapFloorFragment.newInstance(mapFloors[position], filter, marker)
        hashFragment[position] = fragment
        return fragment
    }

    private fun clearMarkerHighLight() {
        if (markerHighLightRequest != null) {
            markerHighLightRequest = null
        }
    }

    private fun getMarkerHighLightRequest(position: Int): BaseMarker? {
        if (markerHighLightRequest != null && mapFloors[position].id == markerHighLightRequest!!.floorId) {
            return markerHighLightRequest
        }
        return null
    }

    fun getFragment(position: Int): MapFloorFragment? {
        return hashFragment[position]
    }

    /**
     * Stable ids come from the floor id, so the pager keeps fragment state per floor rather than
     * per position.
     */
    override fun getItemId(position: Int): Long {
        return mapFloors[position].id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mapFloors.any { it.id.toLong() == itemId }
    }

    fun requestShowBalloon(marker: BaseMarker) {
        val requested = checkRequestShowBalloon(marker)
        if (!requested) {
            // No live fragment for the marker's floor yet; show it once that floor's fragment is created
            markerHighLightRequest = marker
        }
    }

    /**
     * Clears the pending request only when the reported marker equals it.
     */
    fun highLightRequestShowed(highLightRequestShowed: BaseMarker?) {
        if (highLightRequestShowed == markerHighLightRequest) {
            clearMarkerHighLight()
        }
    }

    /**
     * Only fragments whose view still exists are checked. The first one showing the marker's floor
     * receives the balloon.
     */
    private fun checkRequestShowBalloon(marker: BaseMarker): Boolean {
        hashFragment.filter { mapFloorFrag -> !mapFloorFrag.value.isViewDestroyed()}.forEach { mapFloorFrag ->
            if (mapFloorFrag.value.getFloorId() == marker.floorId) {
                mapFloorFrag.value.requestShowBalloon(marker)
                return true
            }
        }
        return false
    }

    fun onMapResume() {
        for (map in hashFragment) {
            map.value.onMapResume()
        }
    }

    fun onUpdateHeight() {
        for (map in hashFragment) {
            map.value.onUpdateHeight()
        }
    }

    fun onMapRefreshTimeEvent() {
        for (map in hashFragment) {
            map.value.onMapRefreshTimeEvent()
        }
    }

    fun resetMapContentToDefault() {
        for (map in hashFragment) {
            map.value.resetMapContentToDefault()
        }
    }

    /**
     * Does nothing if no fragment has been cached for this position.
     */
    fun resetMapContentToDefault(position: Int) {
        hashFragment[position]?.run {
            this.resetMapContentToDefault()
        }
    }

    fun zoomMapToDefault() {
        for (map in hashFragment) {
            map.value.zoomMapToDefault()
        }
    }

    fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        for (map in hashFragment) {
            map.value.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
        }
    }

    /**
     * Only fragments whose view still exists receive the connectivity change.
     */
    fun setNetworkChanged(isConnected: Boolean) {
        hashFragment.filter { mapFloorFrag -> !mapFloorFrag.value.isViewDestroyed()}.forEach { mapFloorFrag ->
            mapFloorFrag.value.setNetworkChanged(isConnected)
        }
    }
}
