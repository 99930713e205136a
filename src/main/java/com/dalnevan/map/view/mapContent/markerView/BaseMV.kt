package com.dalnevan.map.view.mapContent.markerView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker

/**
 * The view of one pin (or, through BaseHV, of one balloon): inflates its layout, holds the marker
 * it draws and hands taps to the IMarkerViewCallback set on it. Subclasses fill the layout from the
 * marker in refreshContentView and say in getOffset where the view sits against the marker's
 * point (its tip on the point).
 */
@SuppressLint("ViewConstructor")
abstract class BaseMV(
    context: Context,
    @LayoutRes layoutResourceId: Int,
    val markerType: Marker,
    var data: BaseMarker
) : FrameLayout(context) {

    var iMarkerViewCallback: IMarkerViewCallback? = null
        protected set

    init {
        View.inflate(context, layoutResourceId, this)
        setOnClickListener { iMarkerViewCallback?.onMarkerClicked(this) }
    }

    fun setMarkerViewListener(callback: IMarkerViewCallback?) {
        iMarkerViewCallback = callback
    }

    /**
     * The marker layer places its views by translation and lays none out: a pin or balloon is
     * measured as it is built (at most the screen's width) and lays itself out at the layer's
     * origin each time it is measured, so it has a size where it is drawn.
     */
    fun measureOwnSize() {
        measure(
            MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    /** True while the view lays itself out from onMeasure. */
    private var layingOutItself = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When the last size came from the measure cache, layout() first measures again with the
        // previous specs: that inner measure must not lay the view out once more, or onMeasure and
        // layout call each other until the stack runs out. The size measured here is kept.
        if (layingOutItself) return
        val width = measuredWidthAndState
        val height = measuredHeightAndState
        layingOutItself = true
        try {
            layout(left, top, left + measuredWidth, top + measuredHeight)
        } finally {
            layingOutItself = false
        }
        setMeasuredDimension(width, height)
    }

    /** Fills the layout from data. */
    abstract fun refreshContentView()

    /** Where the view's top-left sits against the marker's point. */
    open fun getOffset(): PointF = PointF(-(width / 2).toFloat(), -height.toFloat())

    /** Whether the view must be built anew when the time moves on (a stage's status may change). */
    open fun isViewChanged(): Boolean = false

    fun updateMarkerData(marker: BaseMarker) {
        data = marker
        refreshContentView()
    }
}
