/*
 * Shows one stage on a Mapbox map in the stage detail screen. The floor image and background are
 * drawn on the map. The stage marker and its balloon are added as child views of the MapView and
 * repositioned from the map projection on every camera move. Setup data can arrive before or after
 * the map: initMarkerLayer, configAreaMap and loadAreaMap store their input and call
 * checkShowMarker or checkShowFloor, which return early while the style model, marker or map is
 * missing. onStyleLoaded then runs both checks again. Lifecycle calls are forwarded to the
 * MapView.
 */
package com.dalnevan.map.view.stageDetail.view.map.mapboxMode

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalnevan.common.location.LocationUtils
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.map.databinding.LayoutStageMapboxBinding
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.model.StageMarker
import com.dalnevan.map.model.disableLocationComponent
import com.dalnevan.map.model.enableLocationComponent
import com.dalnevan.map.model.setupCameraTarget
import com.dalnevan.map.model.toLatLngQuad
import com.dalnevan.map.services.FesLocationManager
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.highlightView.StageDisableHV
import com.dalnevan.map.view.mapContent.highlightView.StageEnableHV
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.MapboxBackground
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.MapboxImage
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.markerView.IMarkerViewCallback
import com.dalnevan.map.view.mapContent.markerView.StageCancelMV
import com.dalnevan.map.view.mapContent.markerView.StageEnableMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.ILayerMarkerAction
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MarkerLayerManager
import com.dalnevan.map.view.mapContent.updateState
import com.dalnevan.map.view.mapContent.utils.MapBoxHelper
import com.dalnevan.map.view.mapContent.utils.MapBoxUtils
import com.dalnevan.map.view.mapContent.utils.StageUtils
import com.dalnevan.map.view.stageDetail.view.map.IStageMapView
import com.dalnevan.map.view.stageDetail.view.map.StageMapViewBase
import com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.geometry.LatLngQuad
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import kotlin.math.max

class StageMapBoxView constructor(
    private val context: Context,
    viewLifecycleOwner: LifecycleOwner,
    stageMapDetailViewModel: StageMapDetailViewModel
) : StageMapViewBase(viewLifecycleOwner, stageMapDetailViewModel), IStageMapView, IMarkerViewCallback {

    /**
     * Inflated without a parent; getView returns its root so the host can attach it.
     */
    internal val binding: LayoutStageMapboxBinding =
        LayoutStageMapboxBinding.inflate(LayoutInflater.from(context), null, false)

    private var isLock = true
    /**
     * Padding in pixels, 15 dp, kept around the floor bounds when initMoveCamera fits the camera.
     */
    private val mapPadding = DimenUtils.dpToPx(15)

    private var floor: FloorMapBox? = null
    private var stageMarker: StageMarker? = null
    /**
     * Status the current marker was built for; resetMarker compares against it so the marker is
     * rebuilt only when the stage status has changed.
     */
    private var markerStatus: StageUtils.StageStatus? = null
    /**
     * The marker and balloon are Android child views of the MapView rather than map annotations,
     * so the old view must be removed before a new one is added.
     */
    private var markerView: BaseMV? = null
    private var balloon: BaseHV? = null

    private var mapboxMap: MapboxMap? = null
    private var styleSharedModel: MapStyleSharedModel? = null
    private var iLayerMarkerAction: ILayerMarkerAction? = null

    /**
     * MapView height in pixels; 0 means not set, and updateImageLayerHeight then leaves the layout
     * alone.
     */
    private var imageLayerHeight = 0
    /**
     * Set in onStyleLoaded; until then checkMyLocationEnable returns without doing anything.
     */
    private var styleLoaded = false
    /**
     * Result of setupCameraTarget in initMoveCamera; the location observer tests the user's last
     * location against it and treats null as outside.
     */
    private var latLngBoundsLimitTarget: LatLngBounds? = null
    private var mapboxBackground: MapboxBackground? = null
    private var mapboxImage: MapboxImage? = null

    /**
     * Set by onDestroy and read by the delayed map load in onViewCreated.
     */
    internal var isViewDestroyed = false

    init {
        // Lets the layout's data-binding expressions observe LiveData from the view model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = stageMapDetailViewModel
    }

    /**
     * Can be called before or after the map is ready: checkShowMarker does nothing until a stage
     * marker exists, and addMarker also waits for the map.
     */
    override fun initMarkerLayer(
        iLayerMarkerAction: ILayerMarkerAction,
        styleSharedModel: MapStyleSharedModel,
        isLock: Boolean
    ) {
        this.styleSharedModel = styleSharedModel
        this.isLock = isLock
        this.iLayerMarkerAction = iLayerMarkerAction

        checkShowMarker()
    }

    /**
     * The cast throws ClassCastException unless the floor is a FloorMapBox.
     */
    override fun configAreaMap(mapFloor: FloorMapBase) {
        this.floor = mapFloor as FloorMapBox

        checkShowFloor()
    }

    override fun loadAreaMap(stageMarker: StageMarker) {
        this.stageMarker = stageMarker

        checkShowMarker()
    }

    /**
     * The end-time flag lives on MarkerLayerManager rather than on this view. The balloon is
     * rebuilt so it reflects the new setting.
     */
    override fun showEndTime(showEndTime: Boolean) {
        MarkerLayerManager.setShowEndTime(showEndTime)

        reloadBalloon()
    }

    override fun setHeightImageLayer(height: Int) {
        imageLayerHeight = height

        updateImageLayerHeight()
    }

    /**
     * Only positive heights are applied, and requestLayout is needed for the new height to take
     * effect.
     */
    private fun updateImageLayerHeight() {
        if (imageLayerHeight > 0) {
            binding.mvMapbox.layoutParams.height = imageLayerHeight
            binding.mvMapbox.requestLayout()
        }
    }

    override fun getView(): View {
        return binding.root
    }

    /**
     * MapView.onCreate must run first. The map itself is requested only after TIME_SHOW_MAP ms,
     * and initMapbox runs once it is ready.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.mvMapbox.onCreate(savedInstanceState)

        Handler().postDelayed(object : Runnable {
            override fun run() {
                // Skip loading the map when the view was destroyed before the delay elapsed.
                if (isViewDestroyed) return

                binding.mvMapbox.getMapAsync(object : OnMapReadyCallback {

                    override fun onMapReady(mapboxMap: MapboxMap) {
                        initMapbox(mapboxMap)
                    }
                })
            }
        }, TIME_SHOW_MAP)
    }

    /**
     * When the status has changed, both marker and balloon are rebuilt, because the balloon is
     * built on the marker view. Otherwise only the balloon is rebuilt.
     */
    override fun resetMarker() {
        this.stageMarker ?: return

        val status = StageUtils.getStatus(this.stageMarker!!.stageId)

        if (status != markerStatus) {
            addMarker(status)

            addBalloon(status)

            markerStatus = status
        } else {
            reloadBalloon()
        }
    }

    /**
     * Rebuilds the marker and balloon for the current status, then recenters on the stage's first
     * coordinate; with no coordinate the camera stays where it is. Before the map exists,
     * addMarker and addBalloon return early and the camera call has no effect, which is why
     * onStyleLoaded calls this again.
     */
    private fun checkShowMarker() {
        stageMarker ?: return

        val status = StageUtils.getStatus(this.stageMarker!!.stageId)
        addMarker(status)
        addBalloon(status)
        markerStatus = status

        stageMarker?.coordinate?.firstOrNull()?.let {
            moveToLocationWithFit(LatLng(it.lat, it.lng))
        }
    }

    /**
     * ENABLE gets StageEnableMV with the enable style, and every other status gets StageCancelMV
     * with the disable style. updateState positions the view from the current projection before it
     * is added.
     */
    private fun addMarker(stageStatus: StageUtils.StageStatus) {
        styleSharedModel ?: return
        stageMarker ?: return
        mapboxMap ?: return

        if (markerView != null) {
            binding.mvMapbox.removeView(markerView)
        }

        markerView = if (stageStatus == StageUtils.StageStatus.ENABLE) {
            StageEnableMV(context, stageMarker!!, styleSharedModel!!.stageEnableMarkerStyle)
        } else {
            StageCancelMV(context, stageMarker!!, styleSharedModel!!.stageDisableMarkerStyle)
        }.apply {
            updateMarkerData(stageMarker!!)
            setMarkerViewListener(this@StageMapBoxView)

            updateState(mapboxMap!!.projection)
        }

        binding.mvMapbox.addView(markerView)
    }

    /**
     * Needs markerView, so addMarker must run first. ENABLE and CANCEL both get StageEnableHV, and
     * every other status gets StageDisableHV.
     */
    private fun addBalloon(stageStatus: StageUtils.StageStatus) {
        styleSharedModel ?: return
        this.stageMarker ?: return
        mapboxMap ?: return
        markerView ?: return

        if (balloon != null) {
            binding.mvMapbox.removeView(balloon)
        }

        balloon = if (stageStatus == StageUtils.StageStatus.ENABLE || stageStatus == StageUtils.StageStatus.CANCEL) {
            StageEnableHV(context, markerView!!, styleSharedModel!!.stageEnableHighLightStyle)
        } else {
            StageDisableHV(context, markerView!!, styleSharedModel!!.stageDisableHighLightStyle)
        }.apply {
            setMarkerViewListener(this@StageMapBoxView)
            updateState(mapboxMap!!.projection)
        }

        binding.mvMapbox.addView(balloon)
    }

    /**
     * Rebuilds only the balloon for the stage's current status and keeps the existing marker view.
     */
    private fun reloadBalloon() {
        this.stageMarker ?: return

        addBalloon(StageUtils.getStatus(this.stageMarker!!.stageId))
    }

    /**
     * Gestures are turned off, so the camera moves only through code in this class.
     */
    internal fun initMapbox(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.apply {

            uiSettings.apply {
                isRotateGesturesEnabled = false
                isCompassEnabled = false
                isLogoEnabled = false
                isAttributionEnabled = false
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
            }

            setStyle("mapbox://styles/mapbox/streets-v11", object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    // The order matters here. styleLoaded is set before checkShowFloor so that its
                    // location check can pass. The background and image helpers exist before
                    // checkShowFloor uses them. checkShowMarker runs after the floor fit, so its
                    // recenter on the stage is the last camera move.
                    styleLoaded = true

                    mapboxBackground = MapboxBackground(context, mapboxMap, style)

                    mapboxImage = MapboxImage(context, mapboxMap, style)

                    checkShowFloor()

                    // Check to enable MyLocation
                    if (LocationUtils.isPermissionLocationGranted(context)) {
                        mapboxMap.enableLocationComponent(style, context)
                    }

                    checkShowMarker()
                }
            })

            // The marker and balloon are plain views, so each camera move recomputes their screen
            // position from the projection.
            addOnCameraMoveListener {
                markerView?.let {
                    it.updateState(projection)
                }
                balloon?.let {
                    it.updateState(projection)
                }
            }
        }
    }

    /**
     * markerViewLimit is the negated sum of the marker and balloon y offsets, and topPadding is
     * max(2 × markerViewLimit − imageLayerHeight, 0). Offsets −60 and −140 give a limit of 200: a
     * 300 px map then gets 100 px of top padding, which pushes the stage point down, while a 500
     * px map gets 0.
     */
    private fun moveToLocationWithFit(latLng: LatLng) {
        val markerViewLimit = -((markerView?.getOffset()?.y ?: 0f) + (balloon?.getOffset()?.y ?: 0f))
        val topPadding = max(markerViewLimit - (imageLayerHeight - markerViewLimit), 0f)

        // Centers on the stage with that top padding, then sets the bearing from rotateDegree read
        // as radians: π/2 gives 90°, and a missing floor gives 0.
        mapboxMap?.moveCamera(
            CameraUpdateFactory.newLatLngPadding(
                latLng,
                0.0,
                topPadding.toDouble(),
                0.0,
                0.0
            )
        )

        // Update map rotation
        mapboxMap?.moveCamera(
            CameraUpdateFactory.bearingTo((floor?.rotateDegree ?: 0.0) * 180 / Math.PI)
        )
    }

    /**
     * Before initMapbox, mapboxBackground, mapboxImage and mapboxMap are all null, so the drawing
     * and camera steps do nothing; checkMyLocationEnable also waits for the style.
     */
    private fun checkShowFloor() {
        floor?.let {
            updateImageLayerHeight()
            // The same quad drives both the floor image placement and the camera fit.
            val quad = MapBoxHelper.getMapQuad(it)
            mapboxBackground?.setupBackground(it.backgroundColor)
            mapboxImage?.setupMapboxImage(it, quad)

            initMoveCamera(quad)

            // check to enable to display marker
            loadMarker()

            // check to enable MyLocation
            checkMyLocationEnable()
        }
    }

    /**
     * Relies on floor being non-null, which the caller checkShowFloor guarantees.
     */
    private fun initMoveCamera(quad: LatLngQuad) {
        mapboxMap ?: return

        // Fit the camera to the floor bounds.
        val currentMapBounds = MapBoxUtils.getLatLngBoundsFromQuadFitHori(quad)
        // The bearing is rotateDegree converted from radians to degrees, the same as in
        // moveToLocationWithFit.
        mapboxMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                currentMapBounds,
                (floor?.rotateDegree ?: 0.0) * 180 / Math.PI,
                -1.0,
                mapPadding
            )
        )

        var latLngBounds: LatLngBounds? = null

        // A nonzero initial zoom from the view model replaces the fitted zoom. A value of 0 means
        // none, and the left-edge correction below runs instead.
        if (stageMapDetailViewModel.getInitialZoomLevel() != 0.0) {
            mapboxMap?.moveCamera(CameraUpdateFactory.zoomTo(stageMapDetailViewModel.getInitialZoomLevel()))
        } else {
            // Branches on whether the floor's top-left corner lands right of the screen's left
            // edge after the fit.
            if ((mapboxMap?.projection?.toScreenLocation(MapBoxHelper.getMapQuad(floor!!).topLeft)?.x?.toInt()
                    ?: 0) > 0
            ) {
                var toLeftX: Int
                var toLeftLimit = 0
                // Runs six passes. Each pass reads the corner's screen x, subtracts mapPadding and
                // adds the result to toLeftLimit. Unless that result equals mapPadding, it refits
                // with padding mapPadding × 2 − toLeftLimit. With mapPadding 45 and the corner at
                // x 100, the first pass gives toLeftX 55 and padding 90 − 55 = 35.
                for (i in 0..5) {
                    toLeftX =
                        ((mapboxMap?.projection?.toScreenLocation(MapBoxHelper.getMapQuad(floor!!).topLeft)?.x?.toInt()
                            ?: 0) - mapPadding)
                    toLeftLimit += toLeftX
                    if (toLeftX != mapPadding) {
                        mapboxMap?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                currentMapBounds,
                                (floor?.rotateDegree ?: 0.0) * 180 / Math.PI,
                                -1.0,
                                mapPadding * 2 - toLeftLimit
                            )
                        )

                        LogUtils.d("floor topleft toScreenLocation  = ${mapboxMap?.projection?.toScreenLocation(MapBoxHelper.getMapQuad(floor!!).topLeft)}")
                    }
                }
            } else {
                var toLeftX = 0
                var toLeftLimit = 0
                // The same loop for a corner at or left of the screen edge, except that mapPadding
                // is added to x. A corner at x −20 with mapPadding 45 gives toLeftX 25 and padding
                // 90 − 25 = 65.
                for (i in 0..5) {
                    toLeftX =
                        ((mapboxMap?.projection?.toScreenLocation(MapBoxHelper.getMapQuad(floor!!).topLeft)?.x?.toInt()
                            ?: 0) + mapPadding)
                    toLeftLimit += toLeftX
                    if (toLeftX != mapPadding) {
                        mapboxMap?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                currentMapBounds,
                                (floor?.rotateDegree ?: 0.0) * 180 / Math.PI,
                                -1.0,
                                mapPadding * 2 - toLeftLimit
                            )
                        )

                        LogUtils.d("floor topleft toScreenLocation  = ${mapboxMap?.projection?.toScreenLocation(MapBoxHelper.getMapQuad(floor!!).topLeft)}")
                    }
                }
            }
        }

        // The region visible after all camera moves goes to setupCameraTarget, and its result
        // becomes latLngBoundsLimitTarget.
        mapboxMap?.let {
            latLngBounds = it.setupCameraTarget(
                it.projection?.visibleRegion?.latLngBounds?.toLatLngQuad(),
                0,
                5f
            )
        }

        latLngBoundsLimitTarget = latLngBounds
    }

    /**
     * Needs the loaded style, location permission and the floor image, because the location
     * indicator is layered relative to that image's layer.
     */
    private fun checkMyLocationEnable() {

        if (!styleLoaded) {
            return
        }

        if (!LocationUtils.isPermissionLocationGranted(context)) {
            return
        }

        if (mapboxImage == null) {
            return
        }

        // layerAbove places the location indicator over the floor image layer so the image does
        // not cover it.
        mapboxMap?.style?.let { style ->
            val locationComponentOptions = LocationComponentOptions.builder(context)
                .layerAbove(mapboxImage!!.imageLayerId)
                .build()
            val locationComponentActivationOptions: LocationComponentActivationOptions =
                LocationComponentActivationOptions.Builder(context, style)
                    .locationComponentOptions(locationComponentOptions)
                    .build()
            // The component is activated before it is enabled and restyled.
            mapboxMap?.let {
                it.locationComponent.activateLocationComponent(locationComponentActivationOptions)
                it.locationComponent.isLocationComponentEnabled = true
                it.locationComponent.applyStyle(locationComponentOptions)
            }
        }

        // Check => enable or disable current location marker
        FesLocationManager.fesLocationButtonVisibility.observe(viewLifecycleOwner, Observer { isShow ->
            isShow?.let {
                // On each non-null emission while viewLifecycleOwner is active: with GPS on and a
                // known last location, disableLocationComponent gets whether that location lies
                // inside latLngBoundsLimitTarget. With GPS off it gets false. With GPS on but no
                // last location, nothing changes.
                val locationManager: LocationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    FesLocationManager.lastUserLocation.value?.let { location ->
                        val isInside =
                            latLngBoundsLimitTarget?.contains(LatLng(location.lat, location.lng)) ?: false
                        mapboxMap?.let { it.disableLocationComponent(isInside, context) }
                    }
                } else {
                    mapboxMap?.let {
                        it.disableLocationComponent(false, context)
                    }
                }
            }
        })
    }

    /**
     * Each lifecycle method forwards to the MapView, which relies on these calls to start, pause
     * and release its rendering.
     */
    override fun onStart() {
        binding.mvMapbox.onStart()
    }

    override fun onResume() {
        binding.mvMapbox.onResume()
    }

    override fun onPause() {
        binding.mvMapbox.onPause()
    }

    override fun onStop() {
        binding.mvMapbox.onStop()
    }

    override fun onLowMemory() {
        binding.mvMapbox.onLowMemory()
    }

    override fun onDestroy() {
        binding.mvMapbox.onDestroy()
        isViewDestroyed = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding.mvMapbox.onSaveInstanceState(outState)
    }

    /**
     * The marker and balloon callbacks other than the player click do nothing in this view.
     */
    override fun onMarkerTouched() {
    }

    override fun onMarkerClicked(markerView: BaseMV) {
    }

    override fun onMarkerHighLightClicked(highLight: BaseHV) {
    }

    /**
     * Forwarded only once initMarkerLayer has supplied an ILayerMarkerAction; before that the
     * click is dropped.
     */
    override fun onMarkerHighLightPlayerClicked(highLight: BaseHV) {
        iLayerMarkerAction?.onMarkerHighLightPlayerClicked(highLight)
    }

    override fun onMarkerHighLightLongPress(highLight: BaseHV) {
    }

    override fun onFilterMarker(mapFilter: MapFilter) {
    }

    override fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
    }

    override fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
    }

    override fun refreshMarker() {
        loadMarker()
    }

    companion object {
        /**
         * Delay in milliseconds between onViewCreated and the getMapAsync request.
         */
        private const val TIME_SHOW_MAP: Long = 400
    }
}
