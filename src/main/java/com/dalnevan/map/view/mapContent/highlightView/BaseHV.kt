/*
 * Base class for a BaseMV that is tied to an existing BaseMV. It reuses that view's marker type
 * and, unless dataHV is given, its data. Subclasses hook up touch handling through onTouchDetect
 * and supply the current style. The balloon background is tinted from that style, and the default
 * offset anchors the view's bottom centre on the projected point.
 */
package com.dalnevan.map.view.mapContent.highlightView

import android.content.Context
import android.graphics.PointF
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.IHighLightViewListener
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle

abstract class BaseHV(
    context: Context,
    private val baseMV: BaseMV,
    @LayoutRes layoutResourceId: Int,
    dataHV: BaseMarker? = null
) : BaseMV(
    context,
    layoutResourceId,
    baseMV.markerType,
    dataHV ?: baseMV.data
), IHighLightViewListener {
    /**
     * This runs before any subclass constructor body, so subclass properties are not yet set when
     * onTouchDetect is called.
     */
    init {
        onTouchDetect()
    }

    /**
     * Any touch event sets this to true, and it stays true until ACTION_UP clears it.
     */
    var isLongPress = false

    override fun updateFavourite(status: Boolean) {
        data.isfavourtie = status
        loadingStatusFavouriteChanged(false)
    }

    override fun getOffset(): PointF {
        // A view 80 wide and 60 high gives (-40, -60). Before layout the width and height are 0,
        // so the offset is 0 as well.
        return PointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun loadingStatusFavouriteChanged(status: Boolean) {

    }

    fun getMarkerView() = baseMV

    open fun refreshDistance(userLocation: FesLocation) {

    }

    /**
     * This always returns false, so the touch is never consumed.
     */
    fun onHandleTouchBalloon(event: MotionEvent): Boolean {
        isLongPress = true
        if (event.action == MotionEvent.ACTION_DOWN) {
            return false
        } else if (event.action == MotionEvent.ACTION_UP) {
            isLongPress = false
        }
        return false
    }

    open fun setBalloonStyleBackgroundColor(backgroundBalloon: View, color: Int) {
        // MULTIPLY keeps the drawable's shading while tinting it. A null background is left as it
        // is.
        val mode = PorterDuff.Mode.MULTIPLY
        val background = backgroundBalloon.background
        background?.setColorFilter(color, mode)
        backgroundBalloon.background = background
    }

    fun setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied(backgroundBalloon: View) {
        // When there is no current style, the background is left untinted.
        getCurrentStyleApplied()?.let {
            setBalloonStyleBackgroundColor(backgroundBalloon, it.backgroundColorInt)
        }
    }

    /**
     * The receiver form compiles to the same JVM signature as the one-argument function above, so
     * it needs its own JVM name.
     */
    @JvmName("setBalloonStyleBackgroundColorOfView")
    fun View.setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied() =
        setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied(this)

    abstract fun getCurrentStyleApplied(): BaseMarkerStyle?
}
