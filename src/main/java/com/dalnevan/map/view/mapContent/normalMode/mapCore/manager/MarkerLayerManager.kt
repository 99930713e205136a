package com.dalnevan.map.view.mapContent.normalMode.mapCore.manager

import android.content.Context
import android.graphics.Matrix
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.model.findHighLightItem
import com.dalnevan.map.model.getHighLightView
import com.dalnevan.map.model.getMakerViews
import com.dalnevan.map.model.getNewChartView
import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.markerView.IMarkerViewCallback
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView
import com.dalnevan.map.view.mapContent.normalMode.mapCore.marker.ChartView

/**
 * The state of one floor's marker layer: its pin views, the balloon shown (at most one), the
 * filter (all or favourites) and the image-to-screen matrix they are placed with.
 */
class MarkerLayerManager(
    private val context: Context,
    var matrix: Matrix,
    private val styleSharedModel: MapStyleSharedModel,
    private val iMarkerViewCallback: IMarkerViewCallback
) {

    var mapFilter: MapFilter = MapFilter.FULL

    val markerViews = ArrayList<ChartView>()

    var highLightView: BaseHighLightView? = null
        private set

    /** Id of the marker whose balloon shows; -1 when none. */
    var latHighLightId: Int = NO_HIGHLIGHT
        private set

    private var isShowingHighLight = false

    fun setMakers(markers: List<BaseMarker>) {
        markerViews.clear()
        markerViews.addAll(markers.getMakerViews(context, styleSharedModel, iMarkerViewCallback))
    }

    fun setLatHighLightId(id: Int) {
        latHighLightId = id
    }

    fun isShowingHighLight(): Boolean = isShowingHighLight

    fun setShowingHighLight(isShowing: Boolean) {
        isShowingHighLight = isShowing
    }

    fun setHighLightView(highLightView: BaseHighLightView) {
        this.highLightView = highLightView
    }

    fun isExistHighLightView(marker: BaseMarker): Boolean =
        highLightView?.let { it.data.id == marker.id && it.data.markerType == marker.markerType } ?: false

    /** Builds the balloon of the marker's pin (from the pin's own, newest, data). */
    fun onSetNewHighLight(marker: BaseMarker) {
        val data = markerViews.findHighLightItem(marker)?.data ?: marker
        highLightView = data.getHighLightView(context, styleSharedModel, iMarkerViewCallback)
    }

    fun getHighLightView(markerId: Int, markerType: Marker): BaseHighLightView? =
        highLightView?.takeIf { it.data.id == markerId && it.data.markerType == markerType }

    fun resetHighLights() {
        highLightView = null
        isShowingHighLight = false
        latHighLightId = NO_HIGHLIGHT
    }

    fun newestHighLightData(markerType: Marker, id: Int): BaseMarker? =
        markerViews.firstOrNull { it.data.id == id && it.data.markerType == markerType }?.data

    /**
     * The pins whose look depends on the time (stages), built anew, with the balloon rebuilt when
     * it belongs to one of them: callback(old pins, new pins, old balloon, new balloon).
     */
    fun getChartViewsChanged(
        callback: (List<ChartView>, List<ChartView>, BaseHighLightView?, BaseHighLightView?) -> Unit
    ) {
        val oldViews = markerViews.filter { it.isViewChanged() }
        val newViews = oldViews.getNewChartView(context, styleSharedModel, iMarkerViewCallback)
        val oldHighLight = highLightView
        val newHighLight = oldHighLight?.let { highLight ->
            newViews.findHighLightItem(highLight.data)?.data
                ?.getHighLightView(context, styleSharedModel, iMarkerViewCallback)
        }
        callback(oldViews, newViews, if (newHighLight != null) oldHighLight else null, newHighLight)
    }

    fun getChartViewsChanged(callback: (List<ChartView>, List<ChartView>) -> Unit) {
        val oldViews = markerViews.filter { it.isViewChanged() }
        callback(oldViews, oldViews.getNewChartView(context, styleSharedModel, iMarkerViewCallback))
    }

    companion object {
        const val NO_HIGHLIGHT = -1

        private var showEndTime: Boolean? = null

        /** The festival's setting as a screen last passed it on (the stage detail's mini map). */
        fun setShowEndTime(showEndTime: Boolean) {
            this.showEndTime = showEndTime
        }

        /** Whether times on the map show their end ("10:00 - 11:00") or only their start. */
        fun isShowEndTime(): Boolean = showEndTime ?: DataMapper.getInstance().listen().isShowEndTime().value ?: false
    }
}
