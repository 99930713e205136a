/*
 * Draws the image clipped to a rounded rectangle that covers the whole view, with one radius for
 * all four corners; setting the radius redraws the view at once.
 */
package com.dalnevan.common.widget.roundedView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to rounded corners (the pictures of the map's balloons and lists).
 */
class RoundCornerImageview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()

    /** Corner radius in pixels. */
    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Saving before the clip and restoring after the image is drawn keeps the rounded clip
        // from applying to anything drawn later on this canvas, such as a foreground.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
