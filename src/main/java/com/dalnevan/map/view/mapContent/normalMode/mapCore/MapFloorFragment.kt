/*
 * Shows one floor. It reads its floor, tab filter and a pending balloon from the arguments, loads
 * the floor image, and observes four pin sources, each delivering one pin type to the marker
 * layer. After layout it sets the viewport from the frame and image sizes. Every image load, pin
 * update and gesture matrix change then goes through applyMatrix, which sets the image's matrix
 * and the layer's content and touch matrices. A balloon asked for before its pin exists is kept in
 * the view model and opened by the next pin update that brings that pin. Pin and balloon events
 * are passed up to the nearest IMapContentContainer ancestor.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.map.databinding.FragmentContentMapBinding
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.model.getCongestionPointMakers
import com.dalnevan.map.model.getCustomPointMakers
import com.dalnevan.map.model.getFoodMakers
import com.dalnevan.map.model.getStageMakers
import com.dalnevan.map.view.mapContent.IMapContentContainer
import com.dalnevan.map.view.mapContent.MapState
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.detector.MainGestureDetector
import com.dalnevan.map.view.mapContent.normalMode.mapCore.detector.OnMatrixChangeListener
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.ILayerMarkerAction
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MapViewPortViewModel

/**
 * One floor of the area map in normal (image) mode: the floor image fetched through the data layer
 * and drawn fitted into the view, the floor's stage, food, custom and congestion pins over it, the
 * balloon of a tapped pin, and pinch, pan and double-tap zoom. Pins and image share one matrix
 * (image pixels to screen). Taps on balloons go to the map container above (IMapContentContainer).
 */
class MapFloorFragment : Fragment(), ILayerMarkerAction, OnMatrixChangeListener {

    private var binding: FragmentContentMapBinding? = null
    /**
     * Scoped to this fragment, so the floor and the pending balloon outlive the fragment's view.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MapFloorViewModel::class.java] }
    private val viewPortViewModel by lazy { ViewModelProvider(this)[MapViewPortViewModel::class.java] }
    /**
     * One style model per floor, handed to the layer and to every batch of pins it builds.
     */
    private val styleSharedModel = MapStyleSharedModel()
    private var gestureDetector: MainGestureDetector? = null
    /**
     * A MapState tab position; MapState.getFilter turns it into the layer's pin filter.
     */
    private var filter = MapState.TAB_AREA_MAP_FULL_POSITION

    companion object {
        private const val ARG_MAP_FLOOR = "ARG_MAP_FLOOR"
        private const val ARG_FILTER = "ARG_FILTER"
        private const val ARG_MARKER_HIGHLIGHT = "ARG_MARKER_HIGHLIGHT"

        /** The floor, the filter tab it shows (MapState positions) and a pin whose balloon opens first. */
        fun newInstance(mapFloor: MapFloor, filter: Int, markerHighLight: BaseMarker?) = MapFloorFragment().apply {
            arguments = bundleOf(
                ARG_MAP_FLOOR to mapFloor,
                ARG_FILTER to filter,
                ARG_MARKER_HIGHLIGHT to markerHighLight
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent arguments leave the view model's floor and balloon as they are.
        arguments?.let { args ->
            args.getParcelable<MapFloor>(ARG_MAP_FLOOR)?.let { viewModel.mapFloor = it }
            filter = args.getInt(ARG_FILTER, MapState.TAB_AREA_MAP_FULL_POSITION)
            viewModel.markerHighLight = args.getParcelable(ARG_MARKER_HIGHLIGHT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContentMapBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.viewModelViewPort = viewPortViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The layer gets its listener and style before the observers below add any pins.
        binding.markerLayer.init(this, styleSharedModel)
        binding.markerLayer.onFilterMarker(MapState.getFilter(filter))
        // Gestures on the frame report matrix changes and taps back to this fragment.
        gestureDetector = MainGestureDetector(requireContext(), binding.frMap, this).also {
            binding.frMap.setGestureDetector(it)
        }
        // The viewport needs the frame's size, which is zero before layout; doOnLayout runs at
        // once when the frame is already laid out.
        binding.frMap.doOnLayout { setUpViewPort() }

        // The image arrives later, and the new drawable needs its own scale in the matrix, so the
        // matrix is applied again.
        viewPortViewModel.mapFloorImageLoaderLiveData.observe(viewLifecycleOwner) { drawable ->
            binding.imageLayer.setImageDrawable(drawable)
            applyMatrix()
        }
        observeMarkers()
    }

    private fun observeMarkers() {
        // Every source is keyed by this floor's id; each delivers one pin type to addMarkerViews,
        // in whatever order the sources arrive.
        val floorId = getFloorId()
        val binding = binding ?: return
        DataMapper.getInstance().listen().stagesInFloor(floorId).observe(viewLifecycleOwner) { stages ->
            binding.markerLayer.addMarkerViews(Marker.STAGE, stages?.getStageMakers(), styleSharedModel)
            onMarkersChanged()
        }
        viewModel.getFoodsByFloorId(floorId).observe(viewLifecycleOwner) { foods ->
            binding.markerLayer.addMarkerViews(Marker.FOOD, foods?.data?.getFoodMakers(), styleSharedModel)
            onMarkersChanged()
        }
        viewModel.getCustomPointByFloorId(floorId).observe(viewLifecycleOwner) { customPoints ->
            binding.markerLayer.addMarkerViews(Marker.CUSTOM, customPoints?.data?.getCustomPointMakers(), styleSharedModel)
            onMarkersChanged()
        }
        // Only visible congestion points become pins; a null list passes null to the layer.
        viewModel.getCongestionByFloorId(floorId).observe(viewLifecycleOwner) { congestion ->
            binding.markerLayer.addMarkerViews(
                Marker.CONGESTION,
                congestion?.filter { it.isVisible }?.getCongestionPointMakers(),
                styleSharedModel
            )
            onMarkersChanged()
        }
    }

    /**
     * New pins are placed with the current matrix, a pending balloon opens once its pin is there,
     * and an open balloon takes its pin's new favourite state (its favourite mark, after a tap the
     * server stored).
     */
    private fun onMarkersChanged() {
        // Newly added pins are placed before a balloon is looked up or opened.
        applyMatrix()
        binding?.markerLayer?.getCurrentHighLightView()?.let { open ->
            val newest = binding?.markerLayer?.newestHighLightData(open.data.markerType, open.data.id)
            // Only a changed favourite flag is pushed, and only when the open view is a BaseHV.
            if (newest != null && newest.isfavourtie != open.data.isfavourtie) (open.view as? BaseHV)?.updateFavourite(newest.isfavourtie)
        }
        viewModel.markerHighLight?.let { marker ->
            binding?.markerLayer?.newestHighLightData(marker.markerType, marker.id)?.let {
                // Cleared before showing, so the pending balloon opens once; until its pin is
                // loaded, it stays pending.
                viewModel.markerHighLight = null
                binding?.markerLayer?.showHighLight(it)
            }
        }
    }

    /** Fits the floor image into the view and fetches it (cached by the data layer). */
    private fun setUpViewPort() {
        val binding = binding ?: return
        val floor = viewModel.mapFloor
        val manager = viewPortViewModel.mapViewPortManager
        // The frame's size in pixels, then the floor image's size in image pixels.
        manager.setViewPort(binding.frMap.width, binding.frMap.height, floor.getImageWith(), floor.getImageHeight())
        // Each call drops the user's pan and zoom, so a height change also returns the floor to
        // its fitted view.
        manager.resetTouchMatrix()
        gestureDetector?.initMatrixStatus(manager)
        applyMatrix()
        // A repeated layout does not fetch the image again once one is shown.
        if (!binding.imageLayer.hasImage()) {
            viewPortViewModel.loadMapImageAsync(requireContext(), floor, binding.imageLayer.imageView)
        }
    }

    /** Draws the image and places the pins through the current image-to-screen matrix. */
    private fun applyMatrix() {
        val binding = binding ?: return
        val floor = viewModel.mapFloor
        val imageToScreen = viewPortViewModel.mapViewPortManager.getImageToScreenMatrix()
        binding.imageLayer.imageView.drawable?.let { drawable ->
            // The picture may be decoded at another size than the floor's pixel size.
            val drawableToImage = Matrix().apply {
                // All four sizes must be positive: a floor of 2000×1000 decoded at 1000×500 scales
                // by 2 in x and y; otherwise the scale stays identity.
                if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 && floor.getImageWith() > 0 && floor.getImageHeight() > 0) {
                    setScale(
                        floor.getImageWith().toFloat() / drawable.intrinsicWidth,
                        floor.getImageHeight().toFloat() / drawable.intrinsicHeight
                    )
                }
                // Drawable pixels map to floor-image pixels first, then to the screen.
                postConcat(imageToScreen)
            }
            binding.imageLayer.setImageMatrix(drawableToImage)
        }
        // The pins go through the fit into the content, then the user's pan and zoom: the touch
        // matrix the gestures also measure a balloon with, to bring it into view.
        val manager = viewPortViewModel.mapViewPortManager
        binding.markerLayer.contentMatrix = manager.getImageToContentMatrix()
        // A copy, so later changes to the manager's touch matrix do not reach the layer until the
        // next applyMatrix.
        binding.markerLayer.setTouchMatrix(Matrix(manager.getTouchMatrix()))
    }

    /**
     * Returns the nearest ancestor fragment that is an IMapContentContainer; with none, pin events
     * go nowhere.
     */
    private fun getMapContentContainer(): IMapContentContainer? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is IMapContentContainer) return parent
            parent = parent.parentFragment
        }
        return null
    }

    /**
     * True before onCreateView and after onDestroyView.
     */
    fun isViewDestroyed(): Boolean = binding == null

    fun getFloorId(): Int = viewModel.mapFloor.getId()

    /**
     * Opens the balloon when its pin is loaded, and otherwise keeps it pending for
     * onMarkersChanged; with no view, the request is dropped.
     */
    fun requestShowBalloon(marker: BaseMarker) {
        val binding = binding ?: return
        val newest = binding.markerLayer.newestHighLightData(marker.markerType, marker.id)
        if (newest != null) {
            binding.markerLayer.showHighLight(newest)
        } else {
            viewModel.markerHighLight = marker
        }
    }

    fun onMapResume() {
        binding?.markerLayer?.onResume()
    }

    fun onUpdateHeight() {
        // Waits for the frame's next layout, when its new size is known, then fits the image
        // again.
        binding?.frMap?.doOnLayout { setUpViewPort() }
    }

    fun onMapRefreshTimeEvent() {
        binding?.markerLayer?.refreshTimeEvent()
    }

    fun resetMapContentToDefault() {
        binding?.markerLayer?.removeHighLight(false)
        zoomMapToDefault()
    }

    fun zoomMapToDefault() {
        viewPortViewModel.mapViewPortManager.resetTouchMatrix()
        gestureDetector?.onHighLightGone()
        applyMatrix()
    }

    fun setLoadingStatusFavouriteForMarker(markerId: Int, markerType: Marker, status: Boolean) {
        binding?.markerLayer?.setLoadingStatusFavouriteForMarker(markerId, markerType, status)
    }

    /** Back on the network, a floor whose image could not be fetched tries again. */
    fun setNetworkChanged(isConnected: Boolean) {
        val binding = binding ?: return
        // A new fetch starts only when the network is connected and the image layer is empty.
        if (isConnected && !binding.imageLayer.hasImage()) {
            viewPortViewModel.loadMapImageAsync(requireContext(), viewModel.mapFloor, binding.imageLayer.imageView)
        }
    }

    // ----- marker layer -----

    override fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
        getMapContentContainer()?.onFoodMarkerFavouriteClicked(markerId, currentStatus, requestStatus)
    }

    override fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean) {
        getMapContentContainer()?.onCustomMarkerFavouriteClicked(markerId, currentStatus, requestStatus)
    }

    override fun onShowHighLight(highLightView: BaseHighLightView, rect: RectF?, needShowHighLight: Boolean) {
        // A balloon with no bounds is passed on as an empty rect.
        gestureDetector?.onHighLightAppear(highLightView, rect ?: RectF(), needShowHighLight)
    }

    override fun onMarkerHighLightDestroy() {
        // The gesture detector forgets the balloon first, then the container is told.
        gestureDetector?.onHighLightGone()
        getMapContentContainer()?.onMarkerHighLightDestroy()
    }

    override fun onMarkerHighLightClicked(highLight: BaseHV) {
        getMapContentContainer()?.onMarkerHighLightClicked(highLight.data)
    }

    override fun onMarkerHighLightPlayerClicked(highLight: BaseHV) {
        getMapContentContainer()?.onMarkerHighLightPlayerClicked(highLight.data)
    }

    override fun onMarkerHighLightLongClicked(highLight: BaseHV) {
        getMapContentContainer()?.onMarkerHighLightLongClicked(highLight.data)
    }

    // ----- gestures -----

    override fun onMatrixChanged(matrix: Matrix) {
        // Each matrix change the detector reports redraws the image and the pins with the new
        // matrix.
        applyMatrix()
    }

    override fun onTouchAction(ex: Float, ey: Float, touchAction: MainGestureDetector.TouchAction) {
        // A tap on the map beside the pins closes the balloon.
        if (touchAction == MainGestureDetector.TouchAction.SINGE_TAP) {
            binding?.markerLayer?.getCurrentHighLightView()?.let { binding?.markerLayer?.removeHighLight(true) }
        }
    }

    override fun onDestroyView() {
        // The detector is detached from the frame before the binding is dropped, so the frame
        // keeps no listener into a fragment without a view.
        binding?.frMap?.setGestureDetector(null)
        gestureDetector = null
        binding = null
        super.onDestroyView()
    }
}
