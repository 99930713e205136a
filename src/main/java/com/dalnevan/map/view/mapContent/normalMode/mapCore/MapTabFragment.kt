/*
 * Builds the floor pager for one tab from the activity's floor list and forwards each map call to
 * its MapFloorPagerAdapter. The floor asked for is stored in pendingFloorPosition as well as set
 * on the pager. A choice made before the view or the floors exist is therefore applied when the
 * floor list next arrives. Without a view, the calls do nothing except record the floor.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dalnevan.map.databinding.FragmentTabMapBinding
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.model.getMapFloors
import com.dalnevan.map.view.mapContent.MapContentViewModel
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker

/**
 * One filter tab of the normal-mode map (all pins, or favourites): the festival's floors in a
 * pager, one MapFloorFragment each. The floor shown is chosen from above (the floor header), so
 * the pager does not swipe under the user's pan.
 */
class MapTabFragment : Fragment() {

    private var binding: FragmentTabMapBinding? = null
    private var floorPagerAdapter: MapFloorPagerAdapter? = null
    private val mapFloors = ArrayList<MapFloor>()
    /**
     * The last floor asked for; it is applied again after each refill of the floor list.
     */
    private var pendingFloorPosition = 0

    /**
     * Read from the arguments on each access; with no arguments at all, the full tab is used.
     */
    val atTabIndex: Int
        get() = arguments?.getInt(ARG_TAB_INDEX) ?: MapState.TAB_AREA_MAP_FULL_POSITION

    companion object {
        private const val ARG_TAB_INDEX = "ARG_TAB_INDEX"

        fun newInstance(atTabIndex: Int) = MapTabFragment().apply {
            arguments = bundleOf(ARG_TAB_INDEX to atTabIndex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTabMapBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MapFloorPagerAdapter(this, atTabIndex)
        floorPagerAdapter = adapter
        binding?.mapFloorPager?.apply {
            isUserInputEnabled = false
            this.adapter = adapter
        }
        // The floor list comes from the MapContentViewModel that newInstance returns for the
        // activity; with no activity there is no list.
        activity?.let { MapContentViewModel.newInstance(it) }?.floorLiveData?.observe(viewLifecycleOwner) { floors ->
            mapFloors.clear()
            mapFloors.addAll(floors.orEmpty().getMapFloors())
            adapter.setMapFloors(mapFloors)
            // The whole list is rebound, since any of the floors may have changed.
            adapter.notifyDataSetChanged()
            // The stored floor is clamped to the list: position 3 with two floors shows floor 1,
            // and an empty list asks for 0.
            binding?.mapFloorPager?.setCurrentItem(pendingFloorPosition.coerceIn(0, (mapFloors.size - 1).coerceAtLeast(0)), false)
        }
    }

    /**
     * Null without a view, or when the pager's item lies past the end of the floor list.
     */
    fun getCurrentFloorSelected(): MapFloor? = binding?.mapFloorPager?.currentItem?.let { mapFloors.getOrNull(it) }

    /** Shows the floor at that position of the floor list. */
    fun onFloorFocusChanged(position: Int) {
        // Stored even without a view, so it lasts until the pager exists.
        pendingFloorPosition = position
        binding?.mapFloorPager?.setCurrentItem(position, false)
    }

    /** Goes to the marker's floor and opens its balloon there. */
    fun requestHighLightShow(marker: BaseMarker) {
        // A marker on no known floor leaves the floor as it is, but the balloon is still asked
        // for.
        val position = mapFloors.indexOfFirst { it.getId() == marker.floorId }
        if (position >= 0) onFloorFocusChanged(position)
        floorPagerAdapter?.requestShowBalloon(marker)
    }

    fun onMapResume() {
        floorPagerAdapter?.onMapResume()
    }

    fun onUpdateHeight() {
        floorPagerAdapter?.onUpdateHeight()
    }

    fun onMapRefreshTimeEvent() {
        floorPagerAdapter?.onMapRefreshTimeEvent()
    }

    fun resetMapContentToDefault() {
        floorPagerAdapter?.resetMapContentToDefault()
    }

    fun zoomMapToDefault() {
        floorPagerAdapter?.zoomMapToDefault()
    }

    fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        floorPagerAdapter?.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
    }

    fun setNetworkChanged(isConnected: Boolean) {
        floorPagerAdapter?.setNetworkChanged(isConnected)
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped; floor calls after this point do
        // nothing.
        binding?.mapFloorPager?.adapter = null
        binding = null
        floorPagerAdapter = null
        super.onDestroyView()
    }
}
