package com.dalnevan.map.view.mapContent.normalMode.mapCore.manager

import android.graphics.Matrix
import android.graphics.RectF
import kotlin.math.min

/**
 * The geometry of one floor map: the view port (the map's view), the content rectangle the floor
 * image is fitted into (centred, aspect kept), the matrix taking image pixels onto that rectangle,
 * and the user's touch matrix (pan and zoom) on top of it.
 */
class MapViewPortManager {

    /** The floor image fitted into the view port, in view coordinates. */
    val contentRect = RectF()

    /** The content rectangle the last time the map was fitted (the zoomed-out state). */
    val lastDownFitRectF = RectF()

    private val imageToContentMatrix = Matrix()
    private val touchMatrix = Matrix()

    /** Fits an image of imageWidth x imageHeight pixels into a view of viewWidth x viewHeight. */
    fun setViewPort(viewWidth: Int, viewHeight: Int, imageWidth: Int, imageHeight: Int) {
        GLOBAL_TOUCH_RECT.set(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            contentRect.setEmpty()
            imageToContentMatrix.reset()
            return
        }
        val scale = min(viewWidth.toFloat() / imageWidth, viewHeight.toFloat() / imageHeight)
        val width = imageWidth * scale
        val height = imageHeight * scale
        val left = (viewWidth - width) / 2
        val top = (viewHeight - height) / 2
        contentRect.set(left, top, left + width, top + height)
        lastDownFitRectF.set(contentRect)
        imageToContentMatrix.setScale(scale, scale)
        imageToContentMatrix.postTranslate(left, top)
    }

    fun getTouchMatrix(): Matrix = touchMatrix

    fun setTouchMatrix(matrix: Matrix) {
        touchMatrix.set(matrix)
    }

    fun resetTouchMatrix() {
        touchMatrix.reset()
    }

    /** Image pixels to screen: the fit, then the user's pan and zoom. */
    fun getImageToScreenMatrix(): Matrix = Matrix(imageToContentMatrix).apply { postConcat(touchMatrix) }

    /** The fit alone, for an image drawn at a size other than its pixel size. */
    fun getImageToContentMatrix(): Matrix = Matrix(imageToContentMatrix)

    companion object {
        /** The area of the screen the map is seen and touched in. */
        val GLOBAL_TOUCH_RECT = RectF()
    }
}
