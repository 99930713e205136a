/*
 * Draws one floor image in a fixed frame, with the stage's pin and its open balloon laid over it.
 * configAreaMap stores the floor and, once the root has a size, fits the image to the frame and
 * starts loading it. When the image arrives, the image-to-screen matrix is applied to it again.
 * initMarkerLayer and loadAreaMap may come in either order: the pin shows only once both the
 * marker and the style are held. The image layer and the marker layer share one matrix from the
 * viewport manager. Its touch part is used only to shift the floor so the balloon stays in view.
 * Of the lifecycle calls, only onResume does anything.
 */
package com.dalnevan.map.view.stageDetail.view.map.normalMode

import android.content.Context
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.map.databinding.LayoutStageMapBinding
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.model.StageMarker
import com.dalnevan.map.model.getMapFloor
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.ILayerMarkerAction
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MapViewPortViewModel
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MarkerLayerManager
import com.dalnevan.map.view.stageDetail.view.map.StageMapViewBase
import com.dalnevan.map.view.stageDetail.viewModel.StageMapDetailViewModel
import kotlin.math.max

/**
 * The stage detail's mini map in normal (image) mode: the stage's floor image fitted into the
 * frame, with the stage's pin and its balloon placed through the same image-to-screen matrix (the
 * marker layer is locked: no pan or zoom).
 */
class StageMapNormalView(
    private val context: Context,
    viewLifecycleOwner: LifecycleOwner,
    stageMapDetailViewModel: StageMapDetailViewModel
) : StageMapViewBase(viewLifecycleOwner, stageMapDetailViewModel) {

    /**
     * Inflated without a parent; the caller attaches getView().
     */
    internal val binding: LayoutStageMapBinding = LayoutStageMapBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Holds the viewport manager, whose matrices place both layers, and loads the floor image.
     */
    private val viewPortViewModel = MapViewPortViewModel()
    private var floor: MapFloor? = null
    private var stageMarker: StageMarker? = null
    private var styleSharedModel: MapStyleSharedModel? = null

    init {
        binding.lifecycleOwner = viewLifecycleOwner
        viewPortViewModel.mapFloorImageLoaderLiveData.observe(viewLifecycleOwner) { drawable ->
            binding.imageLayer.setImageDrawable(drawable)
            // The drawable's decoded size is known only now, so the scale to the floor's pixels is
            // worked out again here.
            applyMatrix()
        }
    }

    override fun getView(): View = binding.root

    override fun initMarkerLayer(iLayerMarkerAction: ILayerMarkerAction, styleSharedModel: MapStyleSharedModel, isLock: Boolean) {
        this.styleSharedModel = styleSharedModel
        binding.markerLayer.init(iLayerMarkerAction, styleSharedModel, isLock)
        showMarker()
    }

    override fun configAreaMap(mapFloor: FloorMapBase) {
        // The same floor keeps its current image and viewport, with no reload.
        if (floor?.getId() == mapFloor.id) return
        floor = mapFloor.getMapFloor()
        // Clears the old floor's picture so it is not drawn with the new floor's matrix while the
        // new one loads.
        binding.imageLayer.setImageDrawable(null)
        // The viewport needs the root's laid-out width and height; this runs at once if layout has
        // already happened.
        binding.root.doOnLayout { setUpViewPort() }
    }

    override fun loadAreaMap(stageMarker: StageMarker) {
        this.stageMarker = stageMarker
        showMarker()
    }

    override fun showEndTime(showEndTime: Boolean) {
        // The flag is set on MarkerLayerManager itself rather than on this view's layer, then the
        // pin is drawn again.
        MarkerLayerManager.setShowEndTime(showEndTime)
        resetMarker()
    }

    override fun setHeightImageLayer(height: Int) {
        if (height <= 0) return
        // Takes effect only if the root already has layout params, that is, once it is attached to
        // a parent.
        binding.root.layoutParams?.let {
            it.height = height
            binding.root.requestLayout()
        }
    }

    override fun resetMarker() {
        showMarker()
    }

    override fun refreshMarker() {
        // Reads the detail view model's current stage rather than the stored marker, so a changed
        // stage reaches the pin.
        loadMarker()
    }

    /** The stage's pin with its balloon open. */
    private fun showMarker() {
        val marker = stageMarker ?: return
        val style = styleSharedModel ?: return
        binding.markerLayer.addMarkerViews(Marker.STAGE, listOf(marker), style)
        binding.markerLayer.newestHighLightData(Marker.STAGE, marker.id)?.let {
            binding.markerLayer.showHighLight(it, false)
        }
        // The balloon is placed first so its rectangle can be measured, and the matrix is applied
        // after the shift.
        keepBalloonInView()
        applyMatrix()
    }

    /** Fits the floor image into the frame and fetches it (cached by the data layer). */
    private fun setUpViewPort() {
        val floor = floor ?: return
        val manager = viewPortViewModel.mapViewPortManager
        manager.setViewPort(binding.root.width, binding.root.height, floor.getImageWith(), floor.getImageHeight())
        keepBalloonInView()
        applyMatrix()
        viewPortViewModel.loadMapImageAsync(context, floor, binding.imageLayer.imageView)
    }

    /**
     * The mini map is locked (no pan or zoom): the fitted floor is moved just enough that the
     * stage's balloon lies inside the frame, as the Mapbox mini map pads its camera for the pin and
     * its balloon.
     */
    private fun keepBalloonInView() {
        val manager = viewPortViewModel.mapViewPortManager
        // Reset on every call so shifts do not add up across calls.
        manager.resetTouchMatrix()
        val width = binding.root.width.toFloat()
        // The width is 0 before layout; the floor then stays unshifted.
        if (width <= 0f) return
        val rect = binding.markerLayer.getCurrentHighLightView()?.getRectFView(manager.getImageToScreenMatrix()) ?: return
        // Width 300, balloon from -20 to 100: dx = 20. Balloon from 50 to 320: dx = max(-20, -50)
        // = -20, so it fits. Balloon from 10 to 330, wider than the frame: dx = max(-30, -10) =
        // -10, so the left edge wins.
        val dx = when {
            rect.left < 0f -> -rect.left
            rect.right > width -> max(width - rect.right, -rect.left)
            else -> 0f
        }
        // Moves down only when the top is above the frame; a balloon running past the bottom is
        // not moved.
        manager.getTouchMatrix().postTranslate(dx, max(-rect.top, 0f))
    }

    private fun applyMatrix() {
        val floor = floor ?: return
        val imageToScreen = viewPortViewModel.mapViewPortManager.getImageToScreenMatrix()
        binding.imageLayer.imageView.drawable?.let { drawable ->
            // The picture may be decoded at another size than the floor's pixel size.
            val drawableToImage = Matrix().apply {
                // If any size is not positive, the scale stays identity and the drawable is mapped
                // as if its size were the floor's. A floor 2000 px wide decoded 1000 px wide
                // scales by 2.
                if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 && floor.getImageWith() > 0 && floor.getImageHeight() > 0) {
                    setScale(
                        floor.getImageWith().toFloat() / drawable.intrinsicWidth,
                        floor.getImageHeight().toFloat() / drawable.intrinsicHeight
                    )
                }
                // Post-concatenation scales to floor pixels first, then maps floor pixels to the
                // screen.
                postConcat(imageToScreen)
            }
            binding.imageLayer.setImageMatrix(drawableToImage)
        }
        // The pins get the same matrix, so they line up with the image.
        binding.markerLayer.setTouchMatrix(imageToScreen)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {}

    override fun onStart() {}

    override fun onResume() {
        binding.markerLayer.onResume()
    }

    override fun onPause() {}

    override fun onStop() {}

    override fun onLowMemory() {}

    override fun onDestroy() {}

    override fun onSaveInstanceState(outState: Bundle) {}
}
