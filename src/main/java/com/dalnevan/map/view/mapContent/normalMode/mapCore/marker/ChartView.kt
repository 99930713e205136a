package com.dalnevan.map.view.mapContent.normalMode.mapCore.marker

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.view.mapContent.markerView.BaseMV

/**
 * One thing drawn on the marker layer (a pin or a balloon) and its place: the marker's point on
 * the floor image, taken through the layer's matrix (image to screen), plus the view's own offset.
 */
abstract class ChartView(val view: BaseMV) {

    init {
        view.measureOwnSize()
    }

    val data: BaseMarker
        get() = view.data

    /**
     * The floor image's pixels to the map's content (the fitted image), when the matrices handed
     * in take the content to the screen (the touch matrix, as the gestures measure a balloon);
     * null when they take the image's pixels to the screen themselves.
     */
    var contentMatrix: Matrix? = null

    /** Top-left of the view on the layer for the given matrix (after contentMatrix, if any). */
    fun getDrawPosition(matrix: Matrix): PointF {
        val point = floatArrayOf(data.location.x, data.location.y)
        contentMatrix?.mapPoints(point)
        matrix.mapPoints(point)
        val offset = view.getOffset()
        return PointF(point[0] + offset.x, point[1] + offset.y)
    }

    /** The view's rectangle on the layer, or null before it has been measured. */
    fun getRectFView(matrix: Matrix): RectF? {
        if (view.width == 0 && view.height == 0) return null
        val position = getDrawPosition(matrix)
        return RectF(position.x, position.y, position.x + view.width, position.y + view.height)
    }

    fun refreshContent() {
        view.refreshContentView()
    }

    fun setMarkerData(marker: BaseMarker) {
        view.updateMarkerData(marker)
    }

    fun isViewChanged(): Boolean = view.isViewChanged()
}
