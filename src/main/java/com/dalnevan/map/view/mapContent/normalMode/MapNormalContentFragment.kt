/*
 * Wires the normal-mode map screen: it inflates the header and a two-page filter pager, fills the
 * header with floor names from the shared floor list, and passes floor, tab, highlight, zoom and
 * favourite-loading requests to MapFilterTabAdapter, which passes them on to the tab fragments.
 * Requests for the filter page go through a LiveData in MapNormalViewModel, so they reach the
 * pager once its observer is attached. The binding and both adapter fields exist only between
 * onCreateView and onDestroyView; outside that span the forwarding calls do nothing.
 */
package com.dalnevan.map.view.mapContent.normalMode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView
import com.dalnevan.map.databinding.FragmentMapNormalContentBinding
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.getMapFloors
import com.dalnevan.map.model.getNames
import com.dalnevan.map.view.mapContent.MapContentFragment
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.MapFilterTabAdapter

/**
 * The area map in normal (image) mode: the floor header (swipe or arrows to change floor) over the
 * two filter tabs (all pins, favourites), each a pager of the festival's floors. The filter tab is
 * chosen by the area map's All/Favourite tabs, not by swiping.
 */
class MapNormalContentFragment : MapContentFragment() {

    /**
     * Null outside the view's lifetime; every later use goes through ?. or an early return.
     */
    private var binding: FragmentMapNormalContentBinding? = null
    private val viewModel: MapNormalViewModel by viewModels()
    private var filterTabAdapter: MapFilterTabAdapter? = null
    private var isNeedScrollToCurrentFloor = false

    companion object {
        fun newInstance() = MapNormalContentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMapNormalContentBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val adapter = MapFilterTabAdapter(this)
        filterTabAdapter = adapter
        // The same adapter is also stored in the inherited mapFilterTabAdapter, which the
        // overrides below call through.
        mapFilterTabAdapter = adapter
        binding.vpFilterMap.isUserInputEnabled = false
        // A limit equal to the tab count keeps both tab fragments created, so calls sent to both
        // tabs reach live views.
        binding.vpFilterMap.offscreenPageLimit = MapFilterTabAdapter.TAB_COUNT
        binding.vpFilterMap.adapter = adapter

        areaMapViewStyle?.let { viewModel.areaMapViewStyle.value = it }
        // Without a given style, the view model's current style is used; either one may be null.
        val swipeHeaderStyle = areaMapViewStyle?.swipeHeaderTitleViewStyle ?: viewModel.swipeHeaderTitleViewStyleLiveData.value
        binding.swipeHeaderFloor.setStyles(swipeHeaderStyle)
        // The floor arrow at the list's end takes the app's disabled colour, as the other swipe headers do.
        viewModel.colorDisableContentLiveData.observe(viewLifecycleOwner) {
            // The style object is changed in place, so it is set on the header again; a null
            // colour becomes 0.
            swipeHeaderStyle?.disableContent = it ?: 0
            binding.swipeHeaderFloor.setStyles(swipeHeaderStyle)
        }
        binding.swipeHeaderFloor.setListener(object : SwipeHeaderTitleView.ISwipeHeaderTitleView {
            override fun onPageHeaderSelected(position: Int) {
                // Both filter tabs move to the chosen floor, so switching tabs keeps the floor.
                adapter.onFloorFocusChanged(position)
                getMapContentContainer()?.onFloorFocusChanged(position)
            }
        })
        mapContentViewModel?.floorLiveData?.observe(viewLifecycleOwner) { floors ->
            val names = floors.orEmpty().getMapFloors().getNames()
            // Each new floor list refills the header; a null list gives no names.
            binding.swipeHeaderFloor.setDataSource(names)
            getMapContentContainer()?.onUpdateDataFloor(false)
        }
        // LiveData keeps the last page asked for, so a request made before this observer attached
        // is applied now.
        viewModel.mapFilterPageChanged.observe(viewLifecycleOwner) { (page, isAnimate) ->
            binding.vpFilterMap.setCurrentItem(page, isAnimate)
        }
    }

    override fun isNeedHandleMapZoom(): Boolean = true

    override fun mapPageFilterChanged(index: Int, isAnimate: Boolean) {
        viewModel.mapFilterPageChanged.value = index to isAnimate
    }

    override fun isMapBearing(): Boolean = false

    override fun setIsNeedScrollToCurrentFloor(isNeedScrollToCurrentFloor: Boolean) {
        this.isNeedScrollToCurrentFloor = isNeedScrollToCurrentFloor
    }

    /** Normal mode shows no user location, so there is no permission to ask for. */
    override fun checkLocationPermission() {}

    override fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        mapFilterTabAdapter?.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
    }

    override fun requestHighLightShow(marker: BaseMarker, isFullMode: Boolean) {
        val floorPosition = mapContentViewModel?.floorLiveData?.value.orEmpty().getMapFloors()
            .indexOfFirst { it.getId() == marker.floorId }
        if (floorPosition >= 0) {
            binding?.swipeHeaderFloor?.setPosition(floorPosition, false)
        }
        // The header and the tab change without animation, then the tab asked for opens the
        // balloon; a marker whose floor is not in the list leaves the header where it is.
        mapPageFilterChanged(if (isFullMode) MapState.TAB_AREA_MAP_FULL_POSITION else MapState.TAB_AREA_MAP_FAVOURITE_POSITION, false)
        mapFilterTabAdapter?.requestHighLightShow(marker, isFullMode)
    }

    override fun zoomMapToDefault(tabPos: Int) {
        mapFilterTabAdapter?.zoomMapToDefault(tabPos)
    }

    override fun updateHeight() {
        mapFilterTabAdapter?.onUpdateHeight()
    }

    override fun resetToDefaultFloor() {
        binding?.swipeHeaderFloor?.setPosition(0, false)
        mapFilterTabAdapter?.onFloorFocusChanged(0)
    }

    override fun onDestroyView() {
        binding?.vpFilterMap?.adapter = null
        binding = null
        filterTabAdapter = null
        mapFilterTabAdapter = null
        super.onDestroyView()
    }
}
