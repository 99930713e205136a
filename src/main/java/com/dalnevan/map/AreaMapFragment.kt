/*
 * Hosts the area map screen. It copies the style from its arguments into the view model, makes
 * itself the listener of both bottom sheets, and puts a Mapbox or floor-image child fragment in
 * frModeMap depending on the loaded floors. The host container found in onAttach supplies the
 * lifecycle owner and the IMapClickListener through which detail screens, the player and tracking
 * are reached. observeData pushes catalogues, sheet rows, favourites and floors into the sheets,
 * the map and the empty views. Tab changes, balloons and favourite toggles go back through the
 * child map and the sheets. Location watching starts in onViewCreated and ends in onDestroyView.
 */
package com.dalnevan.map

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dalnevan.common.location.ILocationChangeManagerCallback
import com.dalnevan.common.location.LocationUtils
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.databinding.FragmentAreaMapBinding
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.StageMarker
import com.dalnevan.map.model.addSimpleTabSelected
import com.dalnevan.map.model.getCongestionPointMarker
import com.dalnevan.map.model.getStageMarker
import com.dalnevan.map.services.FesLocationManager
import com.dalnevan.map.services.MapLocationChangeManager
import com.dalnevan.map.services.location.GPSCheck
import com.dalnevan.map.style.AreaMapViewStyle
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener
import com.dalnevan.map.view.bottomView.listener.ICongestionClickListener
import com.dalnevan.map.view.bottomView.listener.ICustomCategoryListener
import com.dalnevan.map.view.bottomView.listener.IFoodClickListener
import com.dalnevan.map.view.bottomView.listener.IStageClickListener
import com.dalnevan.map.view.mapContent.IMapContentContainer
import com.dalnevan.map.view.mapContent.MapContentFragment
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.mapboxMode.MapboxContentFragment
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.MapNormalContentFragment
import com.dalnevan.map.viewModel.AreaMapViewModel
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IMapContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IMapClickListener

/**
 * The area map tab (AM10): the All / My-area tabs over the festival's map, the catalogue sheet
 * (stages, food, congestion and the festival's catalogues, AM11 to AM14) on the All tab and the
 * favourites sheet on the My-area tab. Pins and sheet rows open their balloons and details
 * through the host's IMapClickListener.
 */
class AreaMapFragment : Fragment(), IBaseComp, IMapContentContainer, IFoodClickListener,
    ICustomCategoryListener, IArtistClickListener, IStageClickListener, ICongestionClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can arrive later use
     * binding?. or return early.
     */
    private var binding: FragmentAreaMapBinding? = null
    private val viewModel: AreaMapViewModel by viewModels()
    /**
     * Null when the context is not an IContainer or gives no IMapContainer. Detail and player
     * clicks then do nothing, and a fresh CompLifeCycleOwner is used.
     */
    private var mapContainer: IMapContainer? = null
    private var compLifeCycleOwner: CompLifeCycleOwner? = null
    /**
     * The child currently in frModeMap, reassigned by showMapContent and cleared with the view.
     */
    private var mapContentFragment: MapContentFragment? = null
    /**
     * Starts on the All tab. It is read by showBalloon, isCollapsedBottomSheet and
     * getCurrentIndexTabFilter.
     */
    private var currentTab = MapState.TAB_AREA_MAP_FULL_POSITION
    private val locationChangeManager = MapLocationChangeManager()
    private val gpsCheck = GPSCheck()

    /**
     * Read through the container on every access rather than cached.
     */
    private val mapClickListener: IMapClickListener?
        get() = mapContainer?.getMapClickListener()

    companion object {
        private const val ARG_STYLE = "area_map_view_style"
        /** How long a catalogue waits before it opens, so the map and sheet are laid out first. */
        const val OPEN_SHEET_DELAY = 300L

        // The style travels in the arguments bundle, so it is still there when the system
        // recreates the fragment.
        fun newInstance(style: AreaMapViewStyle) = AreaMapFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_STYLE, style) }
        }
    }

    override fun getCompIdentify(): COMP = COMP.MAP

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mapContainer = (context as? IContainer)?.getCompListener(getCompIdentify()) as? IMapContainer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Copied into the view model before inflating, so the first binding pass already sees the
        // styles.
        val style = arguments?.getParcelable<AreaMapViewStyle>(ARG_STYLE)
        style?.let {
            viewModel.areaMapViewStyle.value = it
            viewModel.bottomSheetViewStyleLiveData.value = it.bottomSheetViewStyle
            viewModel.emptyNormalViewStyleLiveData.value = it.emptyNormalViewStyle
            viewModel.emptyFavoriteViewStyleLiveData.value = it.emptyFavoriteViewStyle
        }
        val binding = FragmentAreaMapBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The host's owner is preferred. The fallback wraps this view's lifecycle.
        val owner = mapContainer?.getLifeCycleOwner(this) ?: CompLifeCycleOwner(viewLifecycleOwner)
        compLifeCycleOwner = owner
        // Applies the bound values now, before the sheets are configured by hand below.
        binding.executePendingBindings()

        binding.emptyViewNormal.setEmptyStyle(viewModel.emptyNormalViewStyleLiveData.value)
        binding.emptyViewFavorite.setEmptyStyle(viewModel.emptyFavoriteViewStyleLiveData.value)

        val sheetStyle = viewModel.bottomSheetViewStyleLiveData.value
        binding.bottomSheetNormal.setBottomSheetStyle(sheetStyle)
        // This fragment fills all five listener roles of the catalogue sheet.
        binding.bottomSheetNormal.setListeners(this, this, this, this, this)
        binding.bottomSheetNormal.onCreateView(owner)
        binding.bottomSheetFavorite.setFoodViewStyle(sheetStyle?.foodViewStyle)
        binding.bottomSheetFavorite.setCustomPointViewStyle(sheetStyle?.customPointViewStyle)
        binding.bottomSheetFavorite.setFoodClickListener(this)
        binding.bottomSheetFavorite.setCustomCategoryClickListener(this)
        binding.bottomSheetFavorite.onCreateView(owner)

        binding.areaMapTab.addSimpleTabSelected { position -> showTab(position) }

        // Uses whatever floors are already loaded. With none yet this chooses the floor-image
        // mode, and the floors observer switches later if needed.
        showMapContent(viewModel.getFloorsAsync().value.isMapBox())

        observeData()
        mapClickListener?.addTrackingMapScreen()
        startLocation()
    }

    /**
     * The user's location, for the distances and the my-location button: fixes come through
     * MapLocationChangeManager into FesLocationManager; GPSCheck follows the location service.
     */
    private fun startLocation() {
        val context = requireContext()
        // When permission is granted, the child map checks the permission again.
        locationChangeManager.onCreate(context, object : ILocationChangeManagerCallback {
            override fun onPermissionsGranted() {
                mapContentFragment?.checkLocationPermission()
            }
        })
        gpsCheck.setListener(object : GPSCheck.IGPSChanged {
            override fun onGPSChanged(status: Boolean) = onLocationServiceChanged(status)
        })
        // Follows location provider changes. From API 33 the receiver is registered as not
        // exported. Each registration here is matched by the unregister in onDestroyView.
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(gpsCheck, filter, Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(gpsCheck, filter)
    }

    /** The my-location button shows while the location service is on and the app may read the location. */
    private fun onLocationServiceChanged(isOn: Boolean) {
        mapContentFragment?.mapFilterTabAdapter?.notifyLocationManagerProviderEnabled(isOn)
        // Both conditions must hold: with the service on but permission denied, the button stays
        // hidden.
        FesLocationManager.updateFesLocationButtonVisibility(isOn && LocationUtils.isPermissionLocationGranted(context))
    }

    override fun onResume() {
        super.onResume()
        locationChangeManager.onResume()
        // Re-reads the service state on every resume, so the button is right even without a
        // broadcast.
        onLocationServiceChanged(LocationUtils.isLocationServiceOn(context))
        // The cameras' congestion levels change through the day: fetched each time the map shows.
        viewModel.fetchCongestionPoints()
    }

    override fun onPause() {
        locationChangeManager.onPause()
        super.onPause()
    }

    private fun observeData() {
        // These observers are bound to the view lifecycle, and each guards binding with ?. because
        // it may already be cleared.
        viewModel.getCatalog().observe(viewLifecycleOwner) { catalogs ->
            binding?.bottomSheetNormal?.setCatalogs(catalogs.orEmpty(), viewModel)
        }
        viewModel.getBottomDataDetail().observe(viewLifecycleOwner) { items ->
            binding?.bottomSheetNormal?.notifyDataChanged(items.orEmpty())
            // The host is told once the sheet rows are in.
            mapClickListener?.loadDataToViewDone()
        }
        viewModel.getFavoriteSheet().observe(viewLifecycleOwner) { items ->
            binding?.bottomSheetFavorite?.notifyFavoriteDataChanged(items.orEmpty())
            updateEmptyViews()
        }
        // A floor change can switch the map mode and the All tab's empty state.
        viewModel.getFloorsAsync().observe(viewLifecycleOwner) { floors ->
            showMapContent(floors.isMapBox())
            updateEmptyViews()
        }
        // Delayed opens requested through openCatalogSheet arrive here, by id or by name.
        viewModel.timerOpenSheetLiveData.observe(viewLifecycleOwner) { catalogId ->
            binding?.bottomSheetNormal?.openCatalog(catalogId)
        }
        viewModel.timerOpenCustomCategoryLiveData.observe(viewLifecycleOwner) { name ->
            binding?.bottomSheetNormal?.openCatalog(name)
        }
        viewModel.resetMap().observe(viewLifecycleOwner) {
            mapContentFragment?.resetToDefaultFloor()
        }
    }

    /**
     * True when any floor is a FloorMapBox. Null or empty gives false.
     */
    private fun List<FloorMapBase>?.isMapBox() = orEmpty().any { it is FloorMapBox }

    /** The festival's map: Mapbox mode where the festival selects a Mapbox map (its floors are Mapbox floors), else the floor images. */
    private fun showMapContent(isMapBox: Boolean) {
        val binding = binding ?: return
        val current = childFragmentManager.findFragmentById(binding.frModeMap.id) as? MapContentFragment
        // For example, if the current child is MapboxContentFragment and isMapBox is true, it is
        // kept and only the reference is refreshed. A mismatch or no child replaces it.
        if (current != null && (current is MapboxContentFragment) == isMapBox) {
            mapContentFragment = current
            return
        }
        // Style and lifecycle owner are set before the commit, so the child has them when it is
        // created.
        val content = (if (isMapBox) MapboxContentFragment.newInstance() else MapNormalContentFragment.newInstance()).also {
            it.areaMapViewStyle = viewModel.areaMapViewStyle.value
            it.appLifecycleOwner = compLifeCycleOwner
        }
        // commitNow makes the child exist at once, so the call below reaches a live fragment.
        childFragmentManager.beginTransaction().replace(binding.frModeMap.id, content).commitNow()
        mapContentFragment = content
        // The new child learns which tab is showing.
        content.mapPageFilterChanged(currentTab, false)
    }

    /** The All tab (0) shows the catalogue sheet, the My-area tab (1) the favourites sheet. */
    private fun showTab(position: Int) {
        val binding = binding ?: return
        // Stored before the map is told, so callbacks from the map read the new tab.
        currentTab = position
        val isFull = position == MapState.TAB_AREA_MAP_FULL_POSITION
        binding.normalSheetContainer.visibility = if (isFull) View.VISIBLE else View.GONE
        binding.favoriteSheetContainer.visibility = if (isFull) View.GONE else View.VISIBLE
        mapContentFragment?.mapPageFilterChanged(position, false)
        updateEmptyViews()
    }

    /** Empty states: no floor map at all on the All tab; no favourite on the My-area tab. */
    private fun updateEmptyViews() {
        val binding = binding ?: return
        // Floors and favourites are checked whichever tab is shown. No floors means the All tab's
        // empty view, and no favourites means the My-area tab's.
        val noFloor = viewModel.getFloorsAsync().value.isNullOrEmpty()
        val noFavorite = viewModel.getFavoriteSheet().value.isNullOrEmpty()
        binding.rlEmptyNormal.visibility = if (noFloor) View.VISIBLE else View.GONE
        binding.rlEmptyFavorite.visibility = if (noFavorite) View.VISIBLE else View.GONE
    }

    /**
     * Where the host points the map: AM10 the map itself, AM11 to AM13 the stage, food and
     * congestion catalogues, AM14 a festival catalogue by name.
     */
    fun openScreen(transaction: String, name: String = "") {
        // Selects the All tab first, so the catalogue sheet is the one being opened.
        binding?.areaMapTab?.getTabAt(MapState.TAB_AREA_MAP_FULL_POSITION)?.select()
        // AM11 to AM13 pass the ids -1 to -3, and AM14 passes the name. Any other value, AM10
        // included, only selects the tab.
        when (transaction) {
            "AM11" -> viewModel.openCatalogSheet(OPEN_SHEET_DELAY, -1)
            "AM12" -> viewModel.openCatalogSheet(OPEN_SHEET_DELAY, -2)
            "AM13" -> viewModel.openCatalogSheet(OPEN_SHEET_DELAY, -3)
            "AM14" -> viewModel.openCatalogSheet(OPEN_SHEET_DELAY, name)
        }
    }

    private fun showBalloon(marker: BaseMarker?) {
        marker ?: return
        // Both sheets collapse so the balloon is not covered. The map is also told whether the All
        // tab is active.
        binding?.bottomSheetNormal?.collapseSheet()
        binding?.bottomSheetFavorite?.collapseFavoriteSheet()
        mapContentFragment?.requestHighLightShow(marker, currentTab == MapState.TAB_AREA_MAP_FULL_POSITION)
    }

    // Favourite toggles, from a pin's balloon or a sheet row: the pin shows loading until the
    // server answers; both sheets then follow the new state, or the error is shown.

    override fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
        // The pin shows loading at once.
        mapContentFragment?.setLoadingStatusFavouriteForMarker(markerId, Marker.FOOD, true)
        viewModel.setFavouriteFoodAsync(markerId, currentStatus, requestStatus) { message ->
            view?.post { onFavouriteAnswered(markerId, Marker.FOOD, requestStatus, message) }
        }
    }

    override fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
        mapContentFragment?.setLoadingStatusFavouriteForMarker(markerId, Marker.CUSTOM, true)
        viewModel.setFavouriteCustomAsync(markerId, currentStatus, requestStatus) { message ->
            view?.post { onFavouriteAnswered(markerId, Marker.CUSTOM, requestStatus, message) }
        }
    }

    private fun onFavouriteAnswered(markerId: Int, type: Marker, requestStatus: Boolean, message: String) {
        val binding = binding ?: return
        // Loading is cleared whatever the outcome. A non-empty message means failure: it is shown
        // as a toast and the sheets keep their old state.
        mapContentFragment?.setLoadingStatusFavouriteForMarker(markerId, type, false)
        if (message.isNotEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            return
        }
        // On success both sheets take the requested state, so they stay in step whichever one
        // started the toggle.
        if (type == Marker.FOOD) {
            binding.bottomSheetNormal.updateFavoriteFoodStatus(markerId, requestStatus)
            binding.bottomSheetFavorite.updateFavoriteFoodStatus(markerId, requestStatus)
        } else {
            binding.bottomSheetNormal.updateFavoriteCustomPointStatus(markerId, requestStatus)
            binding.bottomSheetFavorite.updateFavoriteCustomPointStatus(markerId, requestStatus)
        }
    }

    override fun onClickFavoriteFoodPoint(foodPointId: Int, isFavorite: Boolean, fromSheet: String) {
        // The sheet passes the requested state. For example, a row switched to favourite gives
        // isFavorite true, so current is false and requested is true.
        onFoodMarkerFavouriteClicked(foodPointId, !isFavorite, isFavorite)
    }

    override fun onClickFavoriteCustomPoint(customPointId: Int, isFavorite: Boolean, fromSheet: String) {
        onCustomMarkerFavouriteClicked(customPointId, !isFavorite, isFavorite)
    }

    // Sheet rows

    override fun onClickOpenFoodDetail(foodPoint: FoodPoint) {
        mapClickListener?.onClickOpenFoodDetail(foodPoint.id)
    }

    override fun onClickOpenCustomPointDetail(customPoint: CustomPoint) {
        mapClickListener?.onClickOpenCustomCategoryDetail(customPoint.id)
    }

    override fun artistClickedToOpenArtistPlayer(artistIds: List<Int>) {
        mapClickListener?.onClickedToOpenArtistPlayer(artistIds, false)
    }

    override fun onOpenArtistDetail(artistId: Int) {}

    override fun showBalloonStageWhenClickArtist(stage: Stage, eventId: Int, artistId: Int) {
        showBalloonStageWhenClickStage(stage, eventId, artistId)
    }

    override fun openNumberedTicketListScreen() {}

    override fun showBalloonStageWhenClickStage(stage: Stage, eventId: Int, artistId: Int) {
        // -1 means none, so the marker keeps its own default highlight.
        showBalloon(stage.getStageMarker().apply {
            if (eventId != -1) eventHighLightId = eventId
            if (artistId != -1) artistHighLightId = artistId
        })
    }

    override fun onClickCongestion(congestionPoint: CongestionPoint) {
        showBalloon(congestionPoint.getCongestionPointMarker())
    }

    // Balloons on the map

    override fun onMarkerHighLightClicked(baseMarker: BaseMarker, isMapBoxMode: Boolean) {
        openMarkerDetail(baseMarker, false, isMapBoxMode)
    }

    override fun onMarkerHighLightLongClicked(baseMarker: BaseMarker, isMapBoxMode: Boolean) {
        openMarkerDetail(baseMarker, true, isMapBoxMode)
    }

    private fun openMarkerDetail(marker: BaseMarker, isLongPressed: Boolean, isMapBoxMode: Boolean) {
        // A congestion marker opens no detail screen.
        when (marker.markerType) {
            Marker.FOOD -> mapClickListener?.onClickOpenFoodDetail(marker.id)
            Marker.CUSTOM -> mapClickListener?.onClickOpenCustomCategoryDetail(marker.id)
            Marker.STAGE -> {
                val stage = marker as? StageMarker
                val event = stage?.getHighLightEvent()
                // With no highlighted event this passes event -1, artist -1 and an empty date.
                mapClickListener?.onClickOpenStageDetail(
                    marker.id, event?.id ?: -1, stage?.getHighLightArtist()?.id ?: -1,
                    event?.performanceDate ?: "", isLongPressed, false, isMapBoxMode, marker.initialZoomLevel
                )
            }
            Marker.CONGESTION -> Unit
        }
    }

    override fun onMarkerHighLightPlayerClicked(baseMarker: BaseMarker) {
        // Only stage markers carry artists. Anything else, or a stage with none, opens nothing.
        val artists = (baseMarker as? StageMarker)?.getPlayArtists().orEmpty()
        if (artists.isNotEmpty()) mapClickListener?.onClickedToOpenArtistPlayer(artists.map { it.id }, false)
    }

    override fun onMarkerHighLightDestroy() {}

    override fun getCurrentIndexTabFilter(): Int = currentTab

    override fun onUpdateDataFloor(collapsedSheet: Boolean) {
        // The sheets collapse only when the map asks, but the empty views are refreshed every
        // time.
        if (collapsedSheet) onCollapseBottomSheet()
        updateEmptyViews()
    }

    override fun onMapError(isError: Boolean) {}

    override fun onMapAsyncDone() {}

    override fun onFloorFocusChanged(position: Int) {}

    override fun onCollapseBottomSheet() {
        binding?.bottomSheetNormal?.collapseSheet()
        binding?.bottomSheetFavorite?.collapseFavoriteSheet()
    }

    override fun isCollapsedBottomSheet(): Boolean =
        if (currentTab == MapState.TAB_AREA_MAP_FULL_POSITION) binding?.bottomSheetNormal?.isCollapsedSheet() != false
        else binding?.bottomSheetFavorite?.isCollapsedSheet() != false

    override fun onDestroyView() {
        // Undoes startLocation, which runs once per view. The child and the binding references are
        // dropped so the destroyed view is not held.
        requireContext().unregisterReceiver(gpsCheck)
        locationChangeManager.onDestroy()
        mapContentFragment = null
        binding = null
        super.onDestroyView()
    }
}
