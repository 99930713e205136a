/*
 * Clips its children to a rounded rectangle in which the top pair of corners and the bottom pair
 * each share one radius. The two setters change a pair and redraw at once. Each constructor
 * switches the view to a software layer. For every frame, dispatchDraw builds the rounded path,
 * clips the canvas to it, draws the children and then restores the canvas.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class RoundedView : FrameLayout {
    private var topLeftCornerRadius: Float = 0f
    private var topRightCornerRadius: Float = 0f
    private var bottomLeftCornerRadius: Float = 0f
    private var bottomRightCornerRadius: Float = 0f

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        val path = Path()
        // The rectangle spans the whole canvas, so radii of 0 leave the children unclipped.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Radii are given as x,y pairs going clockwise from the top-left, so bottom-right comes
        // before bottom-left.
        path.addRoundRect(rect, floatArrayOf(
            topLeftCornerRadius, topLeftCornerRadius,
            topRightCornerRadius, topRightCornerRadius,
            bottomRightCornerRadius, bottomRightCornerRadius,
            bottomLeftCornerRadius, bottomLeftCornerRadius
        ), Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        // Restoring to the saved count removes the clip before anything else draws on this canvas.
        canvas.restoreToCount(count)
    }

    fun setTopCornerRadius(topCornerRadius: Float) {
        this.topLeftCornerRadius = topCornerRadius
        this.topRightCornerRadius = topCornerRadius
        invalidate()
    }

    fun setBottomCornerRadius(bottomCornerRadius: Float) {
        this.bottomLeftCornerRadius = bottomCornerRadius
        this.bottomRightCornerRadius = bottomCornerRadius
        invalidate()
    }
}
