/*
 * Places marker pin views and at most one highlight balloon as children of a frame layer over the
 * floor map. It keeps their translations in step with a touch matrix and their look in step with
 * the current map filter. Marker data enters through setMarkers, addMarkerViews or
 * setFavouriteMarkers, is held in MarkerLayerManager.markerViews, and becomes child views through
 * addChartView. Taps arrive through IMarkerViewCallback and are forwarded to ILayerMarkerAction.
 * When a marker is un-favourited, its id and type are kept so its filter change waits for a short
 * fade. init must run before any other member, because markerLayerManager is lateinit.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore.layer

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.model.applyFilter
import com.dalnevan.map.model.getMakerViews
import com.dalnevan.map.model.getMarkerView
import com.dalnevan.map.model.refreshContent
import com.dalnevan.map.model.removeAllViews
import com.dalnevan.map.model.replaceIfExist
import com.dalnevan.map.model.updatePosition
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.markerView.IMarkerViewCallback
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.ILayerMarkerAction
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.MarkerLayerManager
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.ChartView

class MarkerLayer : BaseFrameLayer, IMarkerViewCallback{

    /**
     * Stays null until init; every forward uses a safe call, so callbacks before init are dropped.
     */
    private var layerMarkerAction: ILayerMarkerAction? = null
    /**
     * Assigned only in init; reading it earlier, including through the contentMatrix setter,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var markerLayerManager: MarkerLayerManager
    /**
     * Together with clickedFavoriteMarkerType, -1 and STAGE mean no un-favourite is pending;
     * fadeOutAndHideView's end and markerFavouriteUpdate reset them to this pair.
     */
    private var clickedFavoriteMarkerId : Int = -1
    private var clickedFavoriteMarkerType : Marker = Marker.STAGE
    /**
     * Used as translationZ for the highlight, so it sits above any pin whose location.y, used as
     * that pin's Z, is below the screen height.
     */
    private val topViewTranslate : Float = DimenUtils.getScreenHeight(context).toFloat()
    /** The floor image's pixels to the content, for every pin and balloon (ChartView.contentMatrix). */
    var contentMatrix: Matrix? = null
        set(value) {
            field = value
            // Views added later get the matrix in addChartView instead.
            markerLayerManager.markerViews.forEach { it.contentMatrix = value }
            markerLayerManager.highLightView?.contentMatrix = value
        }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun init(iLayerMarkerAction: ILayerMarkerAction, styleSharedModel: MapStyleSharedModel, isLock : Boolean = false) {
        this.setLockLayer(isLock)
        layerMarkerAction = iLayerMarkerAction
        // Starts with an identity Matrix until setTouchMatrix replaces it.
        markerLayerManager = MarkerLayerManager(context, Matrix(), styleSharedModel, this)
    }

    override fun onFilterMarker(mapFilter: MapFilter) {
        // Stored first so views added afterwards by addChartView pick up the same filter.
        markerLayerManager.mapFilter = mapFilter
        markerLayerManager.highLightView?.applyFilter(mapFilter)
        // A view is skipped only when all four tests hold; under FULL no view is skipped.
        markerLayerManager.markerViews.forEach {

            // A marker just un-favourited keeps its current look until its fade-out finishes
            if(!(it.data.id == clickedFavoriteMarkerId && !it.data.isfavourtie && mapFilter != MapFilter.FULL
                        && it.data.markerType == clickedFavoriteMarkerType)) {
                it.applyFilter(mapFilter)

            }


        }
    }

    /**
     * Overridden without calling super, so FrameLayout's child layout pass does not run here;
     * placement comes from the translations set in addChartView.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun onMarkerTouched() {

    }

    override fun onFoodMarkerFavouriteClicked(markerId: Int,  currentStatus: Boolean, requestStatus: Boolean) {
        // Only a favourite-to-unfavourite request records the marker; favouriting leaves any
        // pending entry alone, and the request is forwarded either way.
        if (currentStatus && !requestStatus) {
            clickedFavoriteMarkerId = markerId
            clickedFavoriteMarkerType = Marker.FOOD
        }

        layerMarkerAction?.onFoodMarkerFavouriteClicked(markerId, currentStatus, requestStatus)
    }

    override fun onCustomMarkerFavouriteClicked(markerId: Int,  currentStatus: Boolean, requestStatus: Boolean) {
        if (currentStatus && !requestStatus) {
            clickedFavoriteMarkerId = markerId
            clickedFavoriteMarkerType  = Marker.CUSTOM
        }
        layerMarkerAction?.onCustomMarkerFavouriteClicked(markerId, currentStatus, requestStatus)
    }

    /**
     * Called from setFavouriteMarkers for markers that already have a pin, matched by id and type.
     * It writes the new status, redraws the pin, and updates the matching highlight if there is
     * one. For the pending un-favourite it fades out under FAVOURITE and otherwise just clears the
     * pending pair.
     */
    private fun markerFavouriteUpdate(marker: BaseMarker, status: Boolean) {
        val markerView = markerLayerManager.markerViews.firstOrNull {
            it.data.id == marker.id && it.data.markerType == marker.markerType
        }
        markerView?.let {
            it.data.isfavourtie = status

            it.refreshContent()


            markerLayerManager.getHighLightView(marker.id, marker.markerType)
                    ?.let { highLightView ->
                        val highLight = highLightView.view as BaseHV
                        highLight.updateFavourite(status)
                        highLightView.refreshContent()
                        if (marker.id == clickedFavoriteMarkerId && marker.markerType == clickedFavoriteMarkerType
                                && !status) {
                                if(markerLayerManager.mapFilter == MapFilter.FAVOURITE ) {
                                    fadeOutAndHideView(highLightView, markerView)
                                } else {
                                    clickedFavoriteMarkerId = -1
                                    clickedFavoriteMarkerType = Marker.STAGE
                                }

                        }


                    }


            // Example: under FAVOURITE, FOOD marker 7 is un-favourited; the pending pair is (7,
            // FOOD), this re-filter skips pin 7, and 100 ms later onAnimationEnd filters it and
            // clears the pair.
            onFilterMarker(markerLayerManager.mapFilter)
        }
    }

    override fun onMarkerClicked(markerView: BaseMV) {

        // A locked layer ignores pin taps entirely.
        if(isLockLayer())return
        markerLayerManager.highLightView?.let {
            // The shown highlight is removed in both branches, so a second tap on the same pin
            // closes it.
            removeView(it.view)
        }
        // Compares ids only, so a different marker type with the same id counts as the same pin.
        if (markerLayerManager.latHighLightId != markerView.data.id) {
            showHighLight(markerView.data)
        }else {
            markerLayerManager.resetHighLights()
            layerMarkerAction?.onMarkerHighLightDestroy()
        }
    }

    /**
     * Fades the highlight from opaque to transparent over 100 ms. If highLightView or its view is
     * null, the animation never starts, so the listener never runs and the pending pair stays set.
     */
    private fun fadeOutAndHideView(highLightView: BaseHighLightView? ,markerView: ChartView?) {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 100

        // Set up the animation listener to handle the end of the animation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                highLightView?.view?.let { removeView(it) }
                // The pin is re-filtered only here, after onFilterMarker skipped it during the
                // fade.
                markerView?.applyFilter(markerLayerManager.mapFilter)
                clickedFavoriteMarkerId = -1
                clickedFavoriteMarkerType = Marker.STAGE
            }
        })


        highLightView?.view?.startAnimation(animation)
    }
    override fun onMarkerHighLightClicked(highLight: BaseHV) {
        // Lock blocks highlight clicks and long presses; the player click below is forwarded even
        // when locked.
        if(isLockLayer())return
        layerMarkerAction?.onMarkerHighLightClicked(highLight)
    }

    override fun onMarkerHighLightPlayerClicked(highLight: BaseHV) {
        layerMarkerAction?.onMarkerHighLightPlayerClicked(highLight)
    }

    override fun onMarkerHighLightLongPress(highLight: BaseHV) {
        if(isLockLayer())return
        layerMarkerAction?.onMarkerHighLightLongClicked(highLight)
    }

    /**
     * If the manager already holds and shows this marker's highlight, only its data is updated in
     * place. Otherwise a pin with the same id, type and favourite flag must exist, or nothing
     * happens. The old balloon is then swapped for a new one drawn on top, the listener is told
     * its rect under the current matrix, and the id is remembered for toggling.
     */
    fun showHighLight(marker: BaseMarker, needShowHighLight: Boolean = true) {
        if (markerLayerManager.isExistHighLightView(marker) && markerLayerManager.isShowingHighLight()) {
            markerLayerManager.highLightView?.view?.updateMarkerData(marker)
            markerLayerManager.highLightView?.refreshContent()

        } else {
            // Because isfavourtie is part of the match, marker data whose favourite flag differs
            // from the pin's makes this call return with no change.
            if (((markerLayerManager.markerViews.firstOrNull {
                             marker.id == it.data.id &&
                            marker.markerType == it.data.markerType &&
                            marker.isfavourtie == it.data.isfavourtie
                    } == null))) {
                    return
            }

            markerLayerManager.highLightView?.let {
                removeView(it.view)
            }
            markerLayerManager.setShowingHighLight(true)
            markerLayerManager.onSetNewHighLight(marker)

            markerLayerManager.highLightView?.let {
                addChartView(it, true)
                layerMarkerAction?.onShowHighLight(it, it.getRectFView(markerLayerManager.matrix),needShowHighLight)
                markerLayerManager.setLatHighLightId(it.data.id)
            }


        }
    }

    /**
     * isNotify false clears the highlight without telling ILayerMarkerAction.
     */
    fun removeHighLight(isNotify: Boolean) {
        markerLayerManager.highLightView?.let {
            removeView(it.view)
        }
        markerLayerManager.resetHighLights()
        if (isNotify) {
            layerMarkerAction?.onMarkerHighLightDestroy()
        }
    }

    fun setMarkers(markers: List<BaseMarker>) {
        // Clears every child, the highlight included, before the manager rebuilds its list.
        removeAllViews()
        markerLayerManager.setMakers(markers)
        markerLayerManager.markerViews.forEach {
            addChartView(it)
        }
    }

    /**
     * A null list leaves the layer unchanged; an empty list removes every pin of markerType.
     * newMarkerViews holds the existing views of that type, which are dropped and replaced by
     * views built from markers.
     */
    fun addMarkerViews(markerType: Marker, markers: List<BaseMarker>?, styleSharedModel: MapStyleSharedModel) {
        markers?.let {
            val newMarkerViews = markerLayerManager.markerViews.filter { markerType == it.data.markerType }
            for (markerView in newMarkerViews) {
                removeView(markerView.view)
            }
            val newViews = it.getMakerViews(context, styleSharedModel, this)

            markerLayerManager.markerViews.removeAll(newMarkerViews)
            markerLayerManager.markerViews.addAll(newViews)

            newViews.forEach {
                addChartView(it)
            }
            // Refreshes every pin, not just the new ones.
            markerLayerManager.markerViews.refreshContent()
        }
    }

    /**
     * Each marker either updates an existing pin, matched by id and type, or gets a new pin; no
     * pin is removed here.
     */
    fun setFavouriteMarkers(markers: List<BaseMarker>?, styleSharedModel: MapStyleSharedModel) {

        markers?.let { favouriteMarkers ->
            favouriteMarkers.forEach {
                val existMarker = markerLayerManager.markerViews.firstOrNull { markerView ->
                    markerView.data.id == it.id && markerView.data.markerType == it.markerType
                }
                if (existMarker != null) {
                    markerFavouriteUpdate(it, it.isfavourtie)
                } else {
                    val markerView = it.getMarkerView(context, styleSharedModel, this)
                    markerLayerManager.markerViews.add(markerView)
                    addChartView(markerView)
                }
            }
        }

    }

    fun setLoadingStatusFavouriteForMarker(markerId: Int,markerType:Marker, status: Boolean) {
        // Acts only on the highlight matching both id and type; with none, the call does nothing.
        val markerView = markerLayerManager.getHighLightView(markerId,markerType)
        markerView?.let {
            (it.view as BaseHV)
                    .loadingStatusFavouriteChanged(status)
        }
    }

    /**
     * Returns an empty RectF when there is no matching highlight or it yields no rect.
     */
    fun getRectHighLightView(marker: BaseMarker): RectF {
        val highLightView = markerLayerManager.getHighLightView(marker.id,marker.markerType)
        highLightView?.let {
            return it.getRectFView(markerLayerManager.matrix) ?: RectF()
        }

        return RectF()
    }

    fun setTouchMatrix(matrix: Matrix) {
        // The matrix is stored before the loop so every pin and the highlight are placed with the
        // same transform.
        markerLayerManager.matrix = matrix
        markerLayerManager.markerViews.forEach {
            it.updatePosition(markerLayerManager.matrix)
        }
        markerLayerManager.highLightView?.let {
            it.updatePosition(markerLayerManager.matrix)
        }
    }

    override fun resetLayer() {
        markerLayerManager.highLightView?.let {
            removeView(it.view)
        }
        // Resets the shared matrix to identity; pins stay attached and are not moved by this call.
        markerLayerManager.matrix.reset()
        markerLayerManager.resetHighLights()

    }

    override fun refreshLayer() {
        markerLayerManager.markerViews.refreshContent()
        markerLayerManager.highLightView?.refreshContent()
    }

    /**
     * A null view is ignored. The content matrix and filter are applied before placement, so a new
     * view never appears with the wrong look. Pins use their location.y as Z: a pin at y 300 draws
     * over one at y 120.
     */
    private fun addChartView(chartView: ChartView?, isTopView: Boolean = false) {

        chartView?.let {
            it.contentMatrix = contentMatrix

            it.applyFilter(markerLayerManager.mapFilter)
            val frameLayout = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val point = it.getDrawPosition(markerLayerManager.matrix)
            it.view.translationX = point.x
            it.view.translationY = point.y
            if (isTopView) {
                it.view.translationZ = topViewTranslate
            } else {
                it.view.translationZ = it.data.location.y
            }
            // Removing first lets an already attached view be added again without addView's
            // IllegalStateException, and moves it to the end of the child list.
            removeView(it.view)
            addView(it.view, frameLayout)
        }
    }

    private fun onReloadChartViews() {
        // The manager supplies old and new pins and highlights. Old views are detached, list
        // entries swapped, new pins attached, and the highlight re-added on top only while one is
        // showing.
        markerLayerManager.getChartViewsChanged { oldMarkerViews, newMarkerViews, highLight, newHighLight ->
            highLight?.let {
                removeView(it.view)
            }

            removeAllViews(oldMarkerViews)
            markerLayerManager.markerViews.replaceIfExist(newMarkerViews)

            newHighLight?.let {
                markerLayerManager.setHighLightView(it)
            }
            newMarkerViews.forEach {
                addChartView(it)
            }
            if (markerLayerManager.isShowingHighLight()) {
                addChartView(markerLayerManager.highLightView, true)
            }
        }

    }

    fun onResume() {
        onReloadChartViews()
    }

    fun getCurrentHighLightView(): BaseHighLightView? {
        return markerLayerManager.highLightView
    }

    fun newestHighLightData(markerType: Marker, id: Int): BaseMarker? {
        return markerLayerManager.newestHighLightData(markerType, id)
    }

    //===================time event=======================
    override fun refreshTimeEvent() {
        // Unlike onReloadChartViews, this pass leaves the highlight alone and refreshes all pins
        // afterwards.
        super.refreshTimeEvent()

        //refresh normal chart views
        markerLayerManager.getChartViewsChanged { oldMarkerViews, newMarkerViews ->

            removeAllViews(oldMarkerViews)
            markerLayerManager.markerViews.replaceIfExist(newMarkerViews)

            newMarkerViews.forEach {
                addChartView(it)
            }
            markerLayerManager.markerViews.refreshContent()
        }
    }

}
