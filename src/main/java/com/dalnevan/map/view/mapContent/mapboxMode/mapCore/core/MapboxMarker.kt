/*
 * Lays out marker views and at most one highlight balloon as child views of a FrameLayout over a
 * Mapbox map, and keeps them in step with the camera. Per marker type, hashMarker holds the views
 * in insertion order and hashMarkerModel maps model id to view, and every add or remove touches
 * both. Camera moves trigger checkRefreshMarker, which repositions all views only when a sample
 * marker's screen point has changed. Marker and balloon callbacks open, close or forward the
 * balloon, with showBalloon optionally panning the camera to fit it. The isZoom and
 * isMarkerClicked flags, set by touch handlers, gate when the balloon may appear or disappear.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.util.boundingBox
import com.dalnevan.map.util.boundingBoxRectF
import com.dalnevan.map.util.screenLocation
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.updateState
import com.dalnevan.map.view.mapContent.updateStateOnUI
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.highlightView.CustomHV
import com.dalnevan.map.view.mapContent.highlightView.FoodHV
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.mapboxMarker.BalloonFactory
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.mapboxMarker.MarkerFactory
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.markerView.IMarkerViewCallback
import com.dalnevan.map.view.mapContent.markerView.StageDisableMV
import com.dalnevan.map.view.mapContent.markerView.StageEnableMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.IMapboxFloorPagerContainer
import com.dalnevan.map.view.mapContent.utils.StageUtils
import com.dalnevan.map.viewModel.MapStyleSharedViewModel
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import kotlin.math.max

class MapboxMarker(
    context: FragmentActivity,
    private val fmMarker: FrameLayout,
    mapboxMap: MapboxMap,
    style: Style,
    val mapFilter: MapFilter,
    private val iMapFloorPagerContainer: IMapboxFloorPagerContainer?,
    private val selectionBox: FrameLayout
) : MapboxLayer(context, mapboxMap, style), IMarkerViewCallback {
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity
     * shares this style model; both factories build their views from it.
     */
    private val styleSharedModel =
        ViewModelProvider(context)[MapStyleSharedViewModel::class.java].styleModel_2
    /**
     * Marker views per type in the order they were added; iterated by checkRefreshMarker and
     * reDrawAllMarker.
     */
    private val hashMarker = HashMap<Marker, MutableList<BaseMV>>()
    /**
     * Per-type lookup from model id to its view, used by requestHighLightShow; if two models share
     * an id, the later view wins here while both stay in hashMarker.
     */
    private val hashMarkerModel = HashMap<Marker, HashMap<Int, BaseMV>>()
    private var mapboxFactory = MarkerFactory(context, styleSharedModel)
    private var balloonFactory = BalloonFactory(context, styleSharedModel)
    /**
     * The single balloon on screen, or null; only showBalloon sets it and only hideBalloon clears
     * it.
     */
    var balloon: BaseHV? = null
        private set
    /**
     * Last screen point of the sample marker used by isMarkerPositionChanged; (0,0) acts as
     * "unknown" so the next check reports a change.
     */
    private var currentPivot = PointF(0f, 0f)
    /**
     * True while a multi-touch gesture, or a single touch during a balloon long press, is in
     * progress; showBalloon and hideBalloon do nothing while it is set.
     */
    private var isZoom = false
    /**
     * Set by onMarkerTouched so the map click that carries the same tap does not close the balloon
     * just opened.
     */
    private var isMarkerClicked = false
    /**
     * Latest location, applied to each new balloon so it shows a distance straight away.
     */
    private var currentLocation: FesLocation? = null

    init {
        // Any camera motion may move markers on screen; checkRefreshMarker skips the work when the
        // sample marker did not move.
        mapboxMap.addOnCameraMoveListener {
            checkRefreshMarker()
        }
        mapboxMap.addOnCameraMoveStartedListener {
            iMapFloorPagerContainer?.onMapCameraMoveStarted()
        }
        mapboxMap.addOnCameraIdleListener {
            iMapFloorPagerContainer?.onMapCameraIdle()
        }
        // A tap on empty map closes the balloon, but if onMarkerTouched ran before this click was
        // delivered the balloon stays; the flag is then cleared so the next empty tap closes it.
        mapboxMap.addOnMapClickListener {
            if (!isMarkerClicked) {
                hideBalloon()
            }
            isMarkerClicked = false
            true
        }
        // Only records gesture state and always returns false, so the touch still reaches the
        // views and map underneath.
        fmMarker.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // One pointer: zoom mode only while the balloon is being long-pressed; two or more
                // pointers always mean a pinch, so balloon changes are suppressed.
                if (event?.pointerCount!! <= 1) {
                    if (event != null && event.pointerCount == 1 && balloon?.isLongPress == true) {
                        isZoom = true
                        return false
                    } else {
                        isZoom = false
                        return false
                    }
                } else {
                    isZoom = true
                    return false
                }
            }
        })
    }

    /**
     *  Replaces the markers of a layer, or only updates their favourite state when that changed
     */
    fun updateMarkerSource(
        markerType: Marker,
        models: List<BaseMarker>,
        byFavorite: Boolean = false,
        removeBalloon: Boolean = true
    ) {
        LogUtils.d("updateMarkerSource")
        // Takes the cheap path only when a caller asked for a favourite update and some shared id
        // actually changed its favourite flag; otherwise the whole layer is rebuilt.
        if (byFavorite && checkMarkerStatusChanged(
                markerType,
                models
            )
        ) {
            updateMarkersFavorite(markerType, models)
            // Under the favourite filter the balloon is closed after the in-place update, since
            // its item may no longer pass the filter.
            if (mapFilter == MapFilter.FAVOURITE) {
                hideBalloon()
            }
            return
        }
        // Removal must come first so the old views leave fmMarker before the factory's new ones
        // are added.
        removeLayer(markerType, removeBalloon)
        addMarkers(markerType, models)
    }

    fun onFloorChanged() {
        // Resetting the pivot makes the next checkRefreshMarker see a change and reposition every
        // view on the new floor.
        currentPivot = PointF(0f, 0f)
    }

    fun checkMarkerStatusChanged(
        markerType: Marker,
        newModel: List<BaseMarker>
    ): Boolean {
        // Compares every old view with every new model by id; returns true on the first match
        // whose favourite flag differs, and false when either list is empty or no id matches.
        getMarkerInLayer(markerType).forEach { oldMarker ->
            newModel.forEach { newMarker ->
                if (oldMarker.data.id == newMarker.id) {
                    if (oldMarker.data.isfavourtie != newMarker.isfavourtie) return true
                }
            }
        }
        return false
    }

    override fun onMarkerTouched() {
        isMarkerClicked = true
    }

    private fun updateMarkersFavorite(
        markerType: Marker,
        newModel: List<BaseMarker>
    ) {
        getMarkerInLayer(markerType).forEach { oldMarker ->
            val newMarker = newModel.firstOrNull { marker -> marker.id == oldMarker.data.id }
            if (newMarker != null) {
                oldMarker.updateMarkerData(newMarker)
                // favourite just removed from this marker under the favourite filter -> update after a delay
                if (mapFilter == MapFilter.FAVOURITE && oldMarker.markerType == clickedFavoriteMarkerType && oldMarker.data.id == clickedFavoriteMarkerId) {
                    // Handler() binds to the calling thread's Looper, so this must run on a thread
                    // with one, normally the main thread.
                    Handler().postDelayed({
                        oldMarker.updateState(mapboxMap.projection, mapFilter, isMarkerTopLayer(oldMarker))
                    }, 200)
                } else {
                    oldMarker.updateState(mapboxMap.projection, mapFilter, isMarkerTopLayer(oldMarker))
                }
                // update balloon
                if (balloon?.markerType == markerType && balloon?.data?.id == newMarker.id) {
                    balloon?.let { balloon ->
                        balloon.updateFavourite(newMarker.isfavourtie)
                        // favourite just removed from this balloon under the favourite filter -> update after a delay
                        if (mapFilter == MapFilter.FAVOURITE && balloon.markerType == clickedFavoriteMarkerType && balloon.data.id == clickedFavoriteMarkerId) {
                            Handler().postDelayed({
                                balloon.updateState(mapboxMap.projection, mapFilter)
                            }, 200)
                        } else {
                            balloon.updateState(mapboxMap.projection, mapFilter)
                        }
                    }
                }
            }
        }

        // Clears the "just un-favourited" marker after one update pass; the delayed runnables
        // already captured their own views, so the reset does not affect them.
        clickedFavoriteMarkerType = Marker.STAGE
        clickedFavoriteMarkerId = -1
    }

    fun refreshHighLightDistance(fesLocation: FesLocation) {
        currentLocation = fesLocation
        // Only custom and food balloons show a distance; the location is stored regardless so
        // later balloons of those kinds can use it.
        if (balloon is CustomHV || balloon is FoodHV) {
            balloon?.refreshDistance(fesLocation)
        }
    }

    private fun removeLayer(markerType: Marker, removeBalloon: Boolean = true) {
        // The id map, the views in fmMarker and the list are cleared together so the two lookups
        // stay consistent.
        getHashMarkerModelInLayer(markerType).clear()
        getMarkerInLayer(markerType).forEach {
            fmMarker.removeView(it)
        }
        getMarkerInLayer(markerType).clear()
        // hide balloon
        if (removeBalloon && balloon != null) {
            hideBalloon()
        }
    }

    /**
     * Id and type of the last marker whose favourite went from on to off; -1 with STAGE means none
     * and is restored after each updateMarkersFavorite.
     */
    private var clickedFavoriteMarkerId = -1
    private var clickedFavoriteMarkerType = Marker.STAGE

    private fun addMarkers(
        markerType: Marker,
        models: List<BaseMarker>
    ) {
        // Each view receives its data, this class as listener and an initial position before being
        // attached, then is registered in both lookups.
        models.forEach { model ->
            val marker = mapboxFactory.getMarker(markerType, model)
            marker.updateMarkerData(model)
            marker.setMarkerViewListener(this)
            marker.updateState(mapboxMap.projection, mapFilter, isMarkerTopLayer(marker))
            fmMarker.addView(marker)
            getMarkerInLayer(markerType).add(marker)
            getHashMarkerModelInLayer(markerType)[model.id] = marker
        }
    }

    fun checkRefreshMarker(isForced: Boolean = false) {
        var change = false
        // Without a pivot change or a forced refresh nothing is repositioned, not even the
        // balloon.
        if (isMarkerPositionChanged() || isForced) change = true
        if (!change) return

        // The balloon is repositioned first, so the isMarkerTopLayer checks below see the current
        // balloon.
        balloon?.let {
            it.updateState(mapboxMap.projection, mapFilter)
        }

        hashMarker.values.forEach { markers ->
            markers.forEach { marker ->
                marker.updateState(mapboxMap.projection, mapFilter, isMarkerTopLayer(marker))
            }
        }
    }

    fun fitBalloon() {
        // Passing isPlayingMusic = true allows the extra 60 px shift when the balloon stack
        // reaches past the map's bottom edge.
        balloon?.let {
            checkAndShowBalloonCorrespondinglyCoordinate(balloon = it, isPlayingMusic = true)
        }
    }

    private fun isMarkerPositionChanged():Boolean{
        // Uses the first coordinate of the first view in the first non-empty list as a sample; all
        // markers move together with the camera, so one point shows whether any moved. With no
        // markers it returns false.
        var coordinate = hashMarker.values.firstOrNull { listMarker ->  listMarker.size > 0 }?.firstOrNull()?.data?.coordinate?.firstOrNull()
        coordinate?.let {
            val point = mapboxMap.projection.toScreenLocation(LatLng(coordinate.lat, coordinate.lng))
            // Example: pivot stored at (120, 300), after a pan the sample projects to (100, 300),
            // so the new point is stored and true is returned; a second call without movement
            // returns false.
            if (currentPivot.x != point.x || currentPivot.y != point.y){
                currentPivot = point
                return true
            }
        }
        return false
    }

    private fun getMarkerInLayer(markerType: Marker): MutableList<BaseMV> {
        // Lazily creates an empty list, so calling this registers the type as a key that
        // reDrawAllMarker will later iterate.
        if (hashMarker[markerType] == null) hashMarker[markerType] = mutableListOf()
        return hashMarker[markerType]!!
    }

    private fun getHashMarkerModelInLayer(markerType: Marker): HashMap<Int, BaseMV> {
        if (hashMarkerModel[markerType] == null) hashMarkerModel[markerType] = HashMap()
        return hashMarkerModel[markerType]!!
    }

    fun setLoadingStatusFavouriteForMarker(
        markerId: Int,
        markerType: Marker,
        loading: Boolean
    ) {
        // Only the balloon shows the loading state, and only when it belongs to the same type and
        // id.
        if (balloon?.markerType == markerType && balloon?.data?.id == markerId) {
            balloon?.loadingStatusFavouriteChanged(loading)
        }
    }

    fun requestHighLightShow(marker: BaseMarker, moveToLocation: Boolean = false) {
        // Unknown type or id leaves the map unchanged; the found view gets a balloon without the
        // fit step.
        val markerView = getHashMarkerModelInLayer(marker.markerType)[marker.id]
        markerView?.let {
            showBalloon(marker, it, moveToLocation, withFit = false)
        }
    }

    override fun onFoodMarkerFavouriteClicked(
        markerId: Int,
        beforeStatus: Boolean,
        afterStatus: Boolean
    ) {
        // Only a change from favourite to not favourite is recorded, so updateMarkersFavorite can
        // delay that marker's update; the event is forwarded in every case.
        if (beforeStatus && !afterStatus) {
            clickedFavoriteMarkerId = markerId
            clickedFavoriteMarkerType = Marker.FOOD
        }
        iMapFloorPagerContainer?.onFoodMarkerFavouriteClicked(markerId, beforeStatus, afterStatus)
    }

    override fun onCustomMarkerFavouriteClicked(
        markerId: Int,
        beforeStatus: Boolean,
        afterStatus: Boolean
    ) {
        if (beforeStatus && !afterStatus) {
            clickedFavoriteMarkerId = markerId
            clickedFavoriteMarkerType = Marker.CUSTOM
        }
        iMapFloorPagerContainer?.onCustomMarkerFavouriteClicked(markerId, beforeStatus, afterStatus)
    }

    override fun onMarkerClicked(markerView: BaseMV) {
        // Tapping the marker whose balloon is open toggles it closed instead of rebuilding it.
        if (markerView == balloon?.getMarkerView()) {
            hideBalloon()
            return
        }
        showBalloon(marker = markerView, withFit = true)
    }

    override fun onFilterMarker(mapFilter: MapFilter) {

    }

    override fun onMarkerHighLightClicked(highLight: BaseHV) {
        // Stamps the zoom saved by saveCurrentZoomLevel on the data before it is forwarded, so the
        // container receives it with the click.
        highLight.data.initialZoomLevel = fitZoomInitial
        iMapFloorPagerContainer?.onMarkerHighLightClicked(highLight.data, isUserAction = true)
    }

    override fun onMarkerHighLightPlayerClicked(highLight: BaseHV) {
        iMapFloorPagerContainer?.onMarkerHighLightPlayerClicked(highLight.data)
    }

    override fun onMarkerHighLightLongPress(highLight: BaseHV) {
        iMapFloorPagerContainer?.onMarkerHighLightLongClicked(highLight.data, isUserAction = true)
    }

    private fun showBalloon(
        dataHV: BaseMarker? = null,
        marker: BaseMV,
        moveToLocation: Boolean = false,
        withFit: Boolean = false
    ) {
        // Nothing happens during a pinch or while the current balloon is long-pressed; otherwise
        // the old balloon is closed before the new one is built.
        if (!isZoom && balloon?.isLongPress != true) {
            hideBalloon()
            val newBalloon = balloonFactory.getBalloon(marker, dataHV)
            newBalloon.setMarkerViewListener(this)
            currentLocation?.let {
                newBalloon.refreshDistance(it)
            }
            balloon = newBalloon
            fmMarker.addView(balloon)
            if (withFit) {
                // The fitting path uses updateStateOnUI rather than updateState to position the
                // new balloon.
                balloon!!.updateStateOnUI(mapboxMap.projection, mapFilter)
            } else {
                balloon!!.updateState(mapboxMap.projection, mapFilter)
            }
            // Passing true marks the view as the top layer, the same value isMarkerTopLayer yields
            // while this balloon is shown.
            marker.updateState(mapboxMap.projection, mapFilter, true)
            balloon?.apply {
                if (moveToLocation) {
                    // Jumps the camera to the first coordinate of the data without animation;
                    // moveToLocation then refreshes the views.
                    val coordinate = data.coordinate!![0]
                    moveToLocation(LatLng(coordinate.lat, coordinate.lng))
                }
                if (withFit) {
                    checkAndShowBalloonCorrespondinglyCoordinate(this)
                }
                balloon?.isLongPress = false
            }
        }
    }

    fun isMarkerTopLayer(marker: BaseMV): Boolean {
        // Compares only the data ids of the balloon's view and the given view, not their marker
        // types.
        return balloon != null && balloon?.getMarkerView()?.data?.id == marker.data.id
    }

    // moves the camera so that the balloon lies inside the selection box
    private fun checkAndShowBalloonCorrespondinglyCoordinate(
        balloon: BaseHV, isPlayingMusic: Boolean = false
    ) {
        val location = balloon.screenLocation
        val balloonPointX = location[0]
        val balloonPointY = location[1]
        val balloonPointCenter =
            RectF().let { rectF ->
                Rect().let { rect ->
                    rectF.roundOut(rect)
                    balloon.getDrawingRect(rect)
                    return@let rect
                }
            }
        // Horizontal reference is half of fmMarker's right edge; vertical reference is the centre
        // of fmMarker's bounding box.
        val centerPointScreenX = (fmMarker.x + fmMarker.width) * 0.5f
        val centerPointScreenY = fmMarker.boundingBoxRectF.centerY()
        // check balloon is to large (height > map view)
        val deltaYQuiz =
            (balloon.translationY + balloon.height + balloon.getMarkerView().height + DimenUtils.dpToPx(
                60
            ) - mapboxMap.height)
        // The extra shift is 60 plain pixels, applied only when fitting with isPlayingMusic and
        // the stack overflows.
        val morePaddingOfQuiz = if (isPlayingMusic && deltaYQuiz > 0) 60 else 0

        val paddingOffset = if (mapFilter == MapFilter.FULL) 55 else 0
        // balloon not fully inside the selection box
        if (!(selectionBox.boundingBoxRectF.contains(
                balloon.boundingBoxRectF
            ))
        ) {
            // Picks the horizontal correction: left overflow is tested before right overflow,
            // otherwise only the vertical one applies. Example: box left 40, balloon x 10 gives
            // deltaX 30, so with centre x 540 the target is 510 and the content shifts 30 px
            // right, placing the balloon at x 40.
            when {
                selectionBox.boundingBox.left > balloonPointX -> {
                    val deltaY = getDeltaY(balloonPointY)
                    val deltaX =
                        selectionBox.boundingBox.left - balloonPointX
                    val pointCenter =
                        PointF(
                            centerPointScreenX - deltaX,
                            centerPointScreenY - deltaY + morePaddingOfQuiz - paddingOffset
                        )
                    LogUtils.d("pointCenter $pointCenter")
                    moveCameraToPointF(pointCenter)
                }
                balloonPointX + balloon.width > selectionBox.boundingBox.right -> {
                    val deltaY = getDeltaY(balloonPointY)
                    val deltaX =
                        (balloonPointX + balloon.width - selectionBox.boundingBox.right)
                    val pointCenter =
                        PointF(
                            centerPointScreenX + deltaX,
                            centerPointScreenY - deltaY + morePaddingOfQuiz - paddingOffset
                        )
                    LogUtils.d("pointCenter $pointCenter")
                    moveCameraToPointF(pointCenter)
                }
                else -> {
                    val deltaY = getDeltaY(balloonPointY)
                    val pointCenter =
                        PointF(
                            centerPointScreenX,
                            centerPointScreenY - deltaY + morePaddingOfQuiz - paddingOffset
                        )
                    LogUtils.d("pointCenter $pointCenter")
                    moveCameraToPointF(pointCenter)
                }
            }
        } else {
            // Even inside the box, an overflowing stack while fitting moves the target 60 px down,
            // which shifts the content up by that much.
            if (isPlayingMusic && deltaYQuiz > 0) {
                val pointCenter =
                    PointF(
                        centerPointScreenX,
                        centerPointScreenY + morePaddingOfQuiz
                    )
                LogUtils.d("pointCenter $pointCenter")
                moveCameraToPointF(pointCenter)
            }
        }
    }

    private fun moveCameraToPointF(pointCenter: PointF) {
        // The screen point becomes the new map centre, so content moves by the difference between
        // the current centre and that point.
        val latLng = mapboxMap.projection.fromScreenLocation(pointCenter)
        val positionAnimate = CameraUpdateFactory.newLatLng(latLng)
        mapboxMap.animateCamera(positionAnimate)
    }

    fun isBalloonInMap(): Boolean {
        // Without a container or without a balloon there is nothing to check and the answer is
        // true.
        if (iMapFloorPagerContainer == null) return true
        if (balloon == null) return true
        val quizHeight = DimenUtils.dpToPx(60)
        val bottom = DimenUtils.dpToPx(5)
        val screenWidth = DimenUtils.getScreenWidth(context)
        // Each term is non-zero only when the balloon passes an edge by more than 5 dp: above the
        // top, left of a 55 dp margin (60 minus 5), or past the screen width. Example at 3 px/dp:
        // translationX 100 gives -100 + 180 - 15 = 65, so false.
        val top = max(-(balloon!!.translationY) - bottom, 0f) * 2
        val left = max(-(balloon!!.translationX) + quizHeight - bottom, 0f) * 2
        val right =
            max((balloon!!.translationX + balloon!!.width) - screenWidth - bottom, 0f) * 2
        if (top != 0f || left != 0f || right != 0f) return false
        return true
    }

    private fun moveToLocation(latLng: LatLng, withAnimate: Boolean = false) {
        val positionAnimate = CameraUpdateFactory.newLatLng(latLng)
        if (withAnimate) {
            mapboxMap.animateCamera(positionAnimate)
        } else {
            // moveCamera jumps without animation, and the views are refreshed immediately so they
            // follow the jump.
            mapboxMap.moveCamera(positionAnimate)
            checkRefreshMarker()
        }
    }

    fun hideBalloon() {
        // While zooming the balloon is kept, so a pinch that starts on the map does not close it.
        if (!isZoom) {
            if (balloon != null) {
                val markerView = balloon?.getMarkerView()
                // The marker view is restyled before the balloon leaves fmMarker and the field
                // becomes null.
                markerView!!.updateState(
                  mapboxMap.projection,
                  mapFilter
              )
              fmMarker.removeView(balloon)
              balloon?.isLongPress = false
              isZoom = false
              balloon = null
            }
        }
    }

    fun reDrawBalloon() {
        balloon?.let { balloon ->
            var markerView = balloon.getMarkerView()
            // Stage balloons get a freshly built marker view chosen by current stage status
            // (ENABLE or CANCEL give the enabled style), since the status may have changed; other
            // types reuse their existing view.
            val isStageBalloon = balloon.data?.markerType == Marker.STAGE
            // stage balloon
            if (isStageBalloon) {
                markerView =
                    when (StageUtils.getStatus(balloon.data?.id!!)) {
                        StageUtils.StageStatus.ENABLE, StageUtils.StageStatus.CANCEL -> StageEnableMV(
                            context,
                            balloon.data!!,
                            styleSharedModel.stageEnableMarkerStyle
                        )
                        else -> StageDisableMV(
                            context,
                            balloon.data!!,
                            styleSharedModel.stageDisableMarkerStyle
                        )
                    }
            }
            // showBalloon closes the current balloon itself before creating the replacement from
            // the same data.
            showBalloon(
                balloon.data,
                markerView,
                withFit = false
            )
        }
    }

    fun onResume() {
        reDrawAllMarker()
    }

    private fun reDrawAllMarker() {
        // Each type's data is copied with map before updateMarkerSource clears that list, and
        // passing false, false forces a full rebuild while keeping the balloon, which
        // reDrawBalloon then replaces.
        val dataMap = hashMarker
        dataMap.forEach { (type, markers) ->
            updateMarkerSource(type, markers.map { it.data }, false, false)
        }
        reDrawBalloon()
    }

    fun isShowBalloon(): Boolean {
        return balloon != null
    }

    fun centerFocus(): LatLng? {
        return balloon?.let {
            // Centres on the balloon's first coordinate; null when no balloon is shown.
            val coordinate = it.data.coordinate!![0]
            LatLng(coordinate.lat, coordinate.lng)
        }
    }

    fun onMapRefreshTimeEvent() {
        reDrawAllMarker()
    }

    /**
     * Zoom level stored by saveCurrentZoomLevel and stamped onto highlight data when its balloon
     * is clicked; 0.0 until saved.
     */
    private var fitZoomInitial = 0.0

    fun saveCurrentZoomLevel(fitZoom: Double) {
        fitZoomInitial = fitZoom
    }

    private fun getDeltaY(balloonPointY: Int): Int {
        // Balloon above the box top yields top plus the overshoot, else just top. Example: top 100
        // and balloonY 60 give 140, so centre y 800 becomes target 660 and content shifts 140 px
        // down; with balloonY 300 the result is 100.
        return (if (balloonPointY < selectionBox.boundingBoxRectF.top)
            selectionBox.boundingBoxRectF.top + (selectionBox.boundingBoxRectF.top - balloonPointY) else selectionBox.boundingBoxRectF.top).toInt()
    }
}
