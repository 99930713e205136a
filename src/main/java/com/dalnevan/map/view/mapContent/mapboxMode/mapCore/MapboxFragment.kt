/*
 * Renders one filter tab's Mapbox map for the focused floor. Floor data and the map load
 * independently. The floor observer picks a position, while onMapReady waits for the style and
 * builds the background, image and marker helpers. Either path then shows the current floor and
 * subscribes to its stage, food, custom and congestion pins. Highlight requests for a floor not
 * yet shown wait in pendingHighLight and are replayed when pins arrive, and marker events go up to
 * the nearest IMapContentContainer parent.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.databinding.FragmentMapboxBinding
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.model.disableLocationComponent
import com.dalnevan.map.model.getCongestionPointMakers
import com.dalnevan.map.model.getCustomPointMakers
import com.dalnevan.map.model.getDefaultPosition
import com.dalnevan.map.model.getFoodMakers
import com.dalnevan.map.model.getMapFloor
import com.dalnevan.map.model.getStageMakers
import com.dalnevan.map.model.setUpMyLocationComp
import com.dalnevan.map.model.setupCameraTarget
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.services.FesLocationManager
import com.dalnevan.map.view.mapContent.IMapContentContainer
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.MapboxBackground
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.MapboxImage
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.MapboxMarker
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.IMapboxFloorPagerContainer
import com.dalnevan.map.view.mapContent.utils.MapBoxHelper
import com.dalnevan.map.view.mapContent.utils.MapBoxUtils
import com.dalnevan.common.location.LocationUtils
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

/**
 * One filter tab of the area map in Mapbox mode (all pins, or favourites): the Mapbox map with the
 * floor image laid over its corners, the floor's stage, food, custom and congestion pins and the
 * balloon of a tapped pin (MapboxMarker), and the user's location. The floor shown is the one the
 * floor tabs of MapboxContentFragment focus.
 */
class MapboxFragment : Fragment(), IMapboxFloorPagerContainer {

    /**
     * Non-null only between onCreateView and onDestroyView; the style callback checks it to drop a
     * load that finishes after the view is gone.
     */
    private var binding: FragmentMapboxBinding? = null
    private val viewModel: MapBoxViewModel by viewModels()
    private val managerViewModel: MapBoxManagerViewModel by viewModels()
    /**
     * Read from the arguments in onCreate; mapFilter is derived from it on every read.
     */
    private var atTabIndex = MapState.TAB_AREA_MAP_FULL_POSITION
    private val mapFilter: MapFilter get() = MapState.getFilter(atTabIndex)

    private var floors: List<FloorMapBox> = emptyList()
    /**
     * A value of -1 means no floor is shown, so currentFloor returns null. The floor observer also
     * resets it to -1 to force a redraw.
     */
    private var floorPosition = -1
    /**
     * Keeps the pin LiveData observed for the shown floor, so a floor change can remove their
     * observers before observing the new floor's.
     */
    private val floorSources = mutableListOf<LiveData<*>>()

    /**
     * mapboxMap is set when the map is ready, and the style and the three helpers once the style
     * loads; all of them are nulled in onDestroyView, so every use goes through a null check.
     */
    private var mapboxMap: MapboxMap? = null
    private var style: Style? = null
    private var mapboxBackground: MapboxBackground? = null
    private var mapboxImage: MapboxImage? = null
    private var mapboxMarker: MapboxMarker? = null
    /**
     * Records the zoom right after the camera is fitted to the floor; isDefaultScaleMap compares
     * the live zoom against it.
     */
    private var defaultZoom: Double? = null
    /**
     * The area the camera is bound to for the floor; the location test in checkShowCurrentLocation
     * checks the user's position against it.
     */
    private var floorBounds: LatLngBounds? = null
    private var isProviderEnabled = true
    /**
     * Holds a marker to highlight once the needed floor's pins or the marker layer exist;
     * showPendingHighLight consumes it.
     */
    private var pendingHighLight: BaseMarker? = null
    /**
     * Stores the last network state, starting as connected, so only a drop followed by a return
     * triggers a refetch.
     */
    private var isConnected = true

    companion object {
        private const val ARG_TAB_INDEX = "ARG_TAB_INDEX"
        const val STYLE_URL = "mapbox://styles/mapbox/streets-v11"
        /**
         * Padding passed with the floor bounds when fitting the camera.
         */
        private const val MAP_PADDING = 40

        fun newInstance(atTabIndex: Int) = MapboxFragment().apply {
            arguments = bundleOf(ARG_TAB_INDEX to atTabIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the tab defaults to the full position; with arguments that lack the
        // key, getInt gives 0.
        atTabIndex = arguments?.getInt(ARG_TAB_INDEX) ?: MapState.TAB_AREA_MAP_FULL_POSITION
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMapboxBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The Mapbox MapView needs each lifecycle call forwarded to it, starting with onCreate and
        // the saved state.
        binding.mvMapbox.onCreate(savedInstanceState)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.errorView.setCommonErrorStyle(viewModel.commonErrorViewStyleLiveData.value)
        // A still-valid floor position is kept, otherwise the default is used. floorPosition is
        // cleared first so the equality guard in onFloorFocusChanged lets the same position
        // redraw. For example, with floor 2 shown and a new list of 4 floors, floor 2 is redrawn;
        // a list of 2 floors falls back to the default.
        viewModel.mapFloorLiveData.observe(viewLifecycleOwner) { all ->
            floors = all.orEmpty().filterIsInstance<FloorMapBox>()
            val position = if (floorPosition in floors.indices) floorPosition else floors.getDefaultPosition()
            floorPosition = -1
            onFloorFocusChanged(position)
        }
        managerViewModel.refreshHighLightDistance.observe(viewLifecycleOwner) { mapboxMarker?.refreshHighLightDistance(it) }
        FesLocationManager.lastUserLocation.observe(viewLifecycleOwner) { location -> location?.let { onUserLocationChanged(it) } }
        // Acts only on a change from false to true; a first true while isConnected is still true
        // does nothing.
        viewModel.listenNetworkChange(requireContext()).observe(viewLifecycleOwner) { connected ->
            // Back on the network, the floor image is fetched again.
            if (connected == true && !isConnected) currentFloor()?.let { floor ->
                if (!floor.coordinates.isNullOrEmpty()) mapboxImage?.setupMapboxImage(floor, MapBoxHelper.getMapQuad(floor))
            }
            isConnected = connected == true
        }
        // The map loads asynchronously and floors may arrive before it, which is why onMapReady
        // shows the current floor again.
        binding.mvMapbox.getMapAsync { map -> onMapReady(map) }
    }

    private fun onMapReady(map: MapboxMap) {
        val binding = binding ?: return
        mapboxMap = map
        map.uiSettings.apply {
            isCompassEnabled = false
            isLogoEnabled = false
            isAttributionEnabled = false
        }
        // The helpers are built only after the style loads, since each takes the loaded style. The
        // marker layer must exist before observeFloorPins, which returns early without it.
        map.setStyle(STYLE_URL) { loaded ->
            if (this.binding == null) return@setStyle
            style = loaded
            mapboxBackground = MapboxBackground(requireContext(), map, loaded)
            mapboxImage = MapboxImage(requireContext(), map, loaded)
            mapboxMarker = MapboxMarker(requireActivity(), binding.mvMapbox, map, loaded, mapFilter, this, binding.selectionBox)
            getMapContentContainer()?.onMapAsyncDone()
            // The location component is set up here only when permission is held; a later grant
            // goes through onPermissionsGranted.
            if (LocationUtils.isPermissionLocationGranted(requireContext())) map.setUpMyLocationComp(requireActivity(), loaded)
            currentFloor()?.let { showFloorOnMap(it) }
            observeFloorPins()
        }
    }

    private fun currentFloor(): FloorMapBox? = floors.getOrNull(floorPosition)

    /** The floor's image over its corners, its background, and the camera fitted to it. */
    private fun showFloorOnMap(floor: FloorMapBox) {
        val map = mapboxMap ?: return
        // A floor without corner coordinates has nothing to place, so the map keeps what it showed
        // before.
        if (floor.coordinates.isNullOrEmpty()) return
        val quad = MapBoxHelper.getMapQuad(floor)
        mapboxBackground?.setupBackground(floor.backgroundColor)
        mapboxImage?.setupMapboxImage(floor, quad)
        mapboxMarker?.onFloorChanged()
        // The formula treats rotateDegree as radians and converts it to degrees, so 1.5708 gives
        // about 90. isMapHasBeenBearing uses the same conversion.
        val bearing = (floor.rotateDegree ?: 0.0) * 180 / Math.PI
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(MapBoxUtils.getLatLngBoundsCenterFromQuad(quad), bearing, -1.0, MAP_PADDING))
        // Read right after the fit, so it records this floor's fitted zoom.
        defaultZoom = map.cameraPosition.zoom
        mapboxMarker?.saveCurrentZoomLevel(map.cameraPosition.zoom)
        // floorBounds is updated before checkShowCurrentLocation so the location test uses this
        // floor's area.
        floorBounds = map.setupCameraTarget(quad)
        checkShowCurrentLocation()
    }

    /** Pins of the floor shown; each kind replaces its layer when the data layer publishes it again. */
    private fun observeFloorPins() {
        // The old observers are removed first, even when the early returns below leave no pins
        // observed.
        floorSources.forEach { it.removeObservers(viewLifecycleOwner) }
        floorSources.clear()
        val floorId = currentFloor()?.id ?: return
        if (mapboxMarker == null) return
        // After each kind of pin updates, a waiting highlight is retried.
        DataMapper.getInstance().listen().stagesInFloor(floorId).also { floorSources.add(it) }.observe(viewLifecycleOwner, Observer { stages ->
            mapboxMarker?.updateMarkerSource(Marker.STAGE, stages.orEmpty().getStageMakers())
            showPendingHighLight()
        })
        // Food and custom pins are passed with byFavorite set; congestion points are limited to
        // the visible ones.
        managerViewModel.getFoodsByFloorId(floorId).also { floorSources.add(it) }.observe(viewLifecycleOwner) { foods ->
            mapboxMarker?.updateMarkerSource(Marker.FOOD, foods?.data.orEmpty().getFoodMakers(), byFavorite = true)
            showPendingHighLight()
        }
        managerViewModel.getCustomPointByFloorId(floorId).also { floorSources.add(it) }.observe(viewLifecycleOwner) { points ->
            mapboxMarker?.updateMarkerSource(Marker.CUSTOM, points?.data.orEmpty().getCustomPointMakers(), byFavorite = true)
            showPendingHighLight()
        }
        managerViewModel.getCongestionByFloorId(floorId).also { floorSources.add(it) }.observe(viewLifecycleOwner) { points ->
            mapboxMarker?.updateMarkerSource(Marker.CONGESTION, points.orEmpty().filter { it.isVisible }.getCongestionPointMakers())
            showPendingHighLight()
        }
    }

    private fun showPendingHighLight() {
        // Cleared before the call so requestHighLightShow can store it again if it still cannot be
        // shown.
        val marker = pendingHighLight ?: return
        pendingHighLight = null
        requestHighLightShow(marker)
    }

    /**
     * Walks up the parent fragments and returns the nearest one implementing IMapContentContainer,
     * or null if there is none.
     */
    private fun getMapContentContainer(): IMapContentContainer? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is IMapContentContainer) return parent
            parent = parent.parentFragment
        }
        return null
    }

    // ----- what MapboxFilterTabAdapter asks -----

    fun onFloorFocusChanged(position: Int) {
        // Repeated positions and positions outside the list are ignored, and the balloon closes
        // before the floor changes.
        if (position == floorPosition || position !in floors.indices) return
        floorPosition = position
        mapboxMarker?.hideBalloon()
        currentFloor()?.let { showFloorOnMap(it) }
        // Pins are re-observed only when a view exists, since the observers use
        // viewLifecycleOwner.
        if (binding != null) observeFloorPins()
    }

    fun getCurrentFloorSelected(): MapFloor? = currentFloor()?.getMapFloor()

    /** Opens the balloon of a pin asked for from a sheet row; on another floor it waits for that floor's pins. */
    fun requestHighLightShow(marker: BaseMarker) {
        // For a known floor other than the one shown, the marker is stored and the floor switched,
        // and the new floor's pins replay it. A floor id that is not in the list falls through to
        // the current floor.
        val position = floors.indexOfFirst { it.id == marker.floorId }
        if (position >= 0 && position != floorPosition) {
            pendingHighLight = marker
            onFloorFocusChanged(position)
            return
        }
        // Before the marker layer exists, the marker is stored for later. Otherwise the camera
        // moves to it only when the marker has coordinates.
        if (mapboxMarker == null) pendingHighLight = marker
        else mapboxMarker?.requestHighLightShow(marker, moveToLocation = !marker.coordinate.isNullOrEmpty())
    }

    fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        mapboxMarker?.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
    }

    fun isShowBalloon(): Boolean = mapboxMarker?.isShowBalloon() == true

    fun hideBalloon() {
        mapboxMarker?.hideBalloon()
    }

    /** Null while there is no map to ask. */
    fun isDefaultScaleMap(): Boolean? = mapboxMap?.let { map -> defaultZoom?.let { map.cameraPosition.zoom <= it } }

    /**
     * Compares the camera bearing with the floor's rotation in degrees, expecting 0 for a floor
     * with no rotation; returns null without a map.
     */
    fun isMapHasBeenBearing(): Boolean? = mapboxMap?.let { map ->
        map.cameraPosition.bearing != (currentFloor()?.rotateDegree ?: 0.0) * 180 / Math.PI
    }

    fun zoomMapToDefault() {
        // Showing the floor again also refits the camera and records the default zoom again.
        currentFloor()?.let { showFloorOnMap(it) }
    }

    fun resetMapContentToDefault() {
        mapboxMarker?.hideBalloon()
        zoomMapToDefault()
    }

    fun onMapResume() {
        mapboxMarker?.onResume()
    }

    fun onMapRefreshTimeEvent() {
        mapboxMarker?.onMapRefreshTimeEvent()
    }

    fun updateMapPosition() {
        // The markers are refreshed by force, then the open balloon is fitted to the new layout.
        mapboxMarker?.checkRefreshMarker(isForced = true)
        mapboxMarker?.fitBalloon()
    }

    fun onResetHeight() {
        mapboxMarker?.checkRefreshMarker(isForced = true)
    }

    fun onUserLocationChanged(location: FesLocation?) {
        location ?: return
        // Published so the observer in onViewCreated refreshes the highlighted pin's distance.
        managerViewModel.refreshHighLightDistance.value = location
        checkShowCurrentLocation()
    }

    fun notifyLocationManagerProviderEnabled(isLocationManagerProviderEnabled: Boolean) {
        isProviderEnabled = isLocationManagerProviderEnabled
        checkShowCurrentLocation()
    }

    /** The location puck shows while the provider is on and the user is on the floor's map. */
    fun checkShowCurrentLocation() {
        // Needs the map, the loaded style and the permission. With no floor bounds yet, a known
        // location counts as inside; with no location, the inside test fails.
        val map = mapboxMap ?: return
        if (style == null || !LocationUtils.isPermissionLocationGranted(requireContext())) return
        val location = FesLocationManager.lastUserLocation.value
        val isInside = location != null && floorBounds?.contains(LatLng(location.lat, location.lng)) != false
        // The flag passed is true only when the provider is on and the user is inside the floor's
        // area.
        map.disableLocationComponent(isProviderEnabled && isInside, requireContext())
    }

    fun onPermissionsGranted() {
        // Before the style loads this does nothing, and onMapReady sets up the component instead.
        val map = mapboxMap ?: return
        style?.let { map.setUpMyLocationComp(requireActivity(), it) }
        checkShowCurrentLocation()
    }

    fun onFocusMyLocation() {
        // Without a known location nothing moves; otherwise the camera centres on the user and
        // keeps its zoom.
        val location = FesLocationManager.lastUserLocation.value ?: return
        mapboxMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.lat, location.lng)))
    }

    // ----- what the markers report -----

    override fun onMapCameraMoveStarted() {
        // Any camera move collapses the parent's bottom sheet.
        getMapContentContainer()?.onCollapseBottomSheet()
    }

    override fun onMapCameraIdle() {
        mapboxMarker?.checkRefreshMarker(isForced = true)
    }

    override fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
        getMapContentContainer()?.onFoodMarkerFavouriteClicked(markerId, currentStatus, requestStatus)
    }

    override fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
        getMapContentContainer()?.onCustomMarkerFavouriteClicked(markerId, currentStatus, requestStatus)
    }

    override fun onMarkerHighLightClicked(baseMarker: BaseMarker, isUserAction: Boolean) {
        // isUserAction is not passed on; the container is told that the click came from Mapbox
        // mode.
        getMapContentContainer()?.onMarkerHighLightClicked(baseMarker, isMapBoxMode = true)
    }

    override fun onMarkerHighLightPlayerClicked(baseMarker: BaseMarker) {
        getMapContentContainer()?.onMarkerHighLightPlayerClicked(baseMarker)
    }

    override fun onMarkerHighLightLongClicked(baseMarker: BaseMarker, isUserAction: Boolean) {
        getMapContentContainer()?.onMarkerHighLightLongClicked(baseMarker, isMapBoxMode = true)
    }

    // ----- the map view follows the screen's lifecycle -----

    override fun onStart() {
        // Start and resume reach the MapView after the fragment's own calls, and pause and stop
        // reach it before them.
        super.onStart()
        binding?.mvMapbox?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.mvMapbox?.onResume()
    }

    override fun onPause() {
        binding?.mvMapbox?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding?.mvMapbox?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        binding?.mvMapbox?.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mvMapbox?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The MapView is destroyed together with the view, and the pin LiveData list is emptied;
        // their observers were registered on viewLifecycleOwner.
        binding?.mvMapbox?.onDestroy()
        floorSources.clear()
        // Nulling the helpers and the map makes late callbacks and adapter calls return early.
        mapboxMarker = null
        mapboxImage = null
        mapboxBackground = null
        style = null
        mapboxMap = null
        binding = null
        super.onDestroyView()
    }
}
