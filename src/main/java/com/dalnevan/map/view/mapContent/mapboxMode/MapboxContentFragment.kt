/*
 * Hosts the Mapbox mode of the area map: a pager of filter-tab maps fed by MapboxFilterTabAdapter,
 * the floor tabs and a my-location button. Floor data flows from the shared content view model
 * into the floor tabs. A tapped tab comes back through onFloorSelected and is passed on to the
 * adapter and to the parent container. The area map switches the filter tab through
 * mapPageFilterChanged, and currentTab decides which map gets the my-location and bearing
 * requests.
 */
package com.dalnevan.map.view.mapContent.mapboxMode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.dalnevan.common.location.LocationUtils
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.R
import com.dalnevan.map.databinding.FragmentMapboxContentBinding
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.getDefaultPosition
import com.dalnevan.map.services.FesLocationManager
import com.dalnevan.map.view.mapContent.MapContentFragment
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.MapboxFilterTabAdapter
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.floorTabView.IFloorCallback

/**
 * The area map in Mapbox mode: the two filter tabs (all pins, favourites), each a Mapbox map of
 * the focused floor, the floor tabs with their scroll arrows, and the my-location button. The
 * filter tab is chosen by the area map's All/Favourite tabs, not by swiping.
 */
class MapboxContentFragment : MapContentFragment(), IFloorCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks arriving without a view find
     * it null and do nothing.
     */
    private var binding: FragmentMapboxContentBinding? = null
    private val viewModel: MapboxContentViewModel by viewModels()
    /**
     * The same adapter is also stored in the inherited mapFilterTabAdapter, and both references
     * are dropped together in onDestroyView.
     */
    private var filterTabAdapter: MapboxFilterTabAdapter? = null
    /**
     * Holds only the FloorMapBox entries, the same list handed to the floor tabs, so an index
     * found here is a floor-tab position.
     */
    private var floors: List<FloorMapBox> = emptyList()
    /**
     * Index of the filter tab shown, changed only through mapPageFilterChanged; it picks which map
     * gets the my-location focus and the bearing query.
     */
    private var currentTab = MapState.TAB_AREA_MAP_FULL_POSITION

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to recognise this fragment's location
         * request.
         */
        private const val REQUEST_LOCATION_PERMISSION = 71

        fun newInstance() = MapboxContentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMapboxContentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.layoutMapBoxViewModel = viewModel
        binding.layoutContentViewModel = mapContentViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        areaMapViewStyle?.let { viewModel.areaMapViewStyle.value = it }
        val adapter = MapboxFilterTabAdapter(this)
        filterTabAdapter = adapter
        mapFilterTabAdapter = adapter
        // With swiping off, the pager moves only when set from code, never by the user.
        binding.vpFilterMap.isUserInputEnabled = false
        // A page limit equal to the tab count keeps every filter-tab map alive off screen, so
        // switching tabs does not recreate a map.
        binding.vpFilterMap.offscreenPageLimit = MapboxFilterTabAdapter.TAB_COUNT
        binding.vpFilterMap.adapter = adapter

        binding.fvFloor.initAdapter(appLifecycleOwner, this)
        // Once the layout is measured, the floor tabs may grow to half its height; for example, a
        // 1600 px container caps them at 800 px.
        binding.clMain.doOnLayout { binding.fvFloor.updateMaxHeight(it.height / 2, false) }
        // Each new floor list refills the tabs and refocuses the default floor. An empty list
        // hides the floor card, and the container is told that the floors changed.
        mapContentViewModel?.floorLiveData?.observe(viewLifecycleOwner) { all ->
            floors = all.orEmpty().filterIsInstance<FloorMapBox>()
            binding.fvFloor.updateData(floors)
            binding.fvFloor.setFloorPosition(floors.getDefaultPosition())
            binding.cvFloor.visibility = if (floors.isEmpty()) View.GONE else View.VISIBLE
            getMapContentContainer()?.onUpdateDataFloor(false)
        }
        binding.ivPreviousFloor.setOnClickListener { binding.fvFloor.scrollPreviousFloor() }
        binding.ivNextFloor.setOnClickListener { binding.fvFloor.scrollToNextFloor() }

        FesLocationManager.fesLocationButtonVisibility.observe(viewLifecycleOwner) { isShow ->
            binding.focusLocation.visibility = if (isShow == true) View.VISIBLE else View.GONE
            binding.root.findViewById<View>(R.id.tvFocusLocationWord).visibility = binding.focusLocation.visibility
        }
        // The permission check runs first and either sets up the maps for location or sends a
        // request. The current tab's map is asked to focus either way.
        binding.focusLocation.setOnClickListener {
            checkLocationPermission()
            viewModel.isFocusLocation.value = true
            if (currentTab == MapState.TAB_AREA_MAP_FULL_POSITION) adapter.onTabNormalFocusMyLocation()
            else adapter.onTabFavoriteFocusMyLocation()
        }
    }

    // ----- floor tabs -----

    override fun onFloorSelected(floor: FloorMapBox, position: Int) {
        // Picking a floor clears the focus-on-location flag before the adapter and the container
        // move to that floor.
        viewModel.isFocusLocation.value = false
        filterTabAdapter?.onFloorFocusChanged(position)
        getMapContentContainer()?.onFloorFocusChanged(position)
    }

    /**
     * An arrow is active unless the tabs sit at that edge; at the top edge, for example, the up
     * arrow turns inactive.
     */
    override fun onFloorArrowStateUpdated(isEdgeTop: Boolean, isEdgeBottom: Boolean) {
        viewModel.arrowUpActiveStatus.value = !isEdgeTop
        viewModel.arrowDownActiveStatus.value = !isEdgeBottom
    }

    override fun onFloorArrowStatusUpdated(isShow: Boolean, withAnimate: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.ivPreviousFloor?.visibility = visibility
        binding?.ivNextFloor?.visibility = visibility
        binding?.root?.findViewById<View>(R.id.tvPreviousFloorWord)?.visibility = visibility
        binding?.root?.findViewById<View>(R.id.tvNextFloorWord)?.visibility = visibility
    }

    // ----- what the area map asks -----

    override fun isNeedHandleMapZoom(): Boolean = false

    /**
     * The tab index and the animation flag are published as one pair, so observers get both in a
     * single update.
     */
    override fun mapPageFilterChanged(index: Int, isAnimate: Boolean) {
        currentTab = index
        viewModel.mapFilterPageChanged.value = index to isAnimate
    }

    /**
     * Returns false when there is no adapter, which is the case before the view exists and after
     * it is destroyed.
     */
    override fun isMapBearing(): Boolean = filterTabAdapter?.isMapHasBeenBearing(currentTab) == true

    override fun setIsNeedScrollToCurrentFloor(isNeedScrollToCurrentFloor: Boolean) {
        binding?.fvFloor?.setIsNeedScrollCurrentFloor(isNeedScrollToCurrentFloor)
    }

    /** With the permission the maps show the user's location; without it, it is asked for. */
    override fun checkLocationPermission() {
        if (LocationUtils.isPermissionLocationGranted(requireContext())) {
            filterTabAdapter?.onPermissionsGranted()
        } else {
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, so an empty result array counts as not granted.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            filterTabAdapter?.onPermissionsGranted()
        }
    }

    override fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        filterTabAdapter?.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
    }

    /**
     * The floor tabs move to the marker's floor when the floor is known. The filter tab then
     * switches without animation before the adapter shows the marker. A floor id that is not in
     * the list leaves the tabs where they are.
     */
    override fun requestHighLightShow(marker: BaseMarker, isFullMode: Boolean) {
        val position = floors.indexOfFirst { it.id == marker.floorId }
        if (position >= 0) binding?.fvFloor?.setFloorPosition(position)
        mapPageFilterChanged(if (isFullMode) MapState.TAB_AREA_MAP_FULL_POSITION else MapState.TAB_AREA_MAP_FAVOURITE_POSITION, false)
        filterTabAdapter?.requestHighLightShow(marker, isFullMode)
    }

    override fun zoomMapToDefault(tabPos: Int) {
        filterTabAdapter?.zoomMapToDefault(tabPos)
    }

    override fun updateHeight() {
        filterTabAdapter?.onUpdateHeight()
    }

    /**
     * The floor tabs and the maps are reset separately, and the maps are told floor 0 directly.
     */
    override fun resetToDefaultFloor() {
        binding?.fvFloor?.goToDefaultFloor()
        filterTabAdapter?.onFloorFocusChanged(0)
    }

    override fun onDestroyView() {
        binding?.vpFilterMap?.adapter = null
        binding = null
        filterTabAdapter = null
        mapFilterTabAdapter = null
        super.onDestroyView()
    }
}
